// R8 name of the collapsing toolbar library's ScrollStrategy enum (w.EnterAlways).
package H6

typealias w = me.onebone.toolbar.ScrollStrategy
