// R8 name of the collapsing toolbar library's CollapsingToolbarScaffoldState.
@file:Suppress("ClassName")

package H6

typealias g_2 = me.onebone.toolbar.CollapsingToolbarScaffoldState
