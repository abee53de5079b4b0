// Invented name of the collapsing toolbar library's CollapsingToolbarScaffoldScope.
package app.toolbar

typealias ToolbarScaffoldScope = me.onebone.toolbar.CollapsingToolbarScaffoldScope
