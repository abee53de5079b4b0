// R8 name of the collapsing toolbar library's ScrollStrategy (as a type).
@file:Suppress("ClassName")

package H6

typealias t_2 = me.onebone.toolbar.ScrollStrategy
