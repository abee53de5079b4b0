// R8 name of the collapsing toolbar library's CollapsingToolbarScope (the toolbar content's receiver).
package H6

typealias h = me.onebone.toolbar.CollapsingToolbarScope
