// R8 name of the collapsing toolbar library's CollapsingToolbarScaffoldScope (the body content's receiver).
package H6

typealias f = me.onebone.toolbar.CollapsingToolbarScaffoldScope
