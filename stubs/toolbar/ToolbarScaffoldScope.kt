// Invented name of the collapsing toolbar library's CollapsingToolbarScaffoldScope.
package toolbar

typealias ToolbarScaffoldScope = me.onebone.toolbar.CollapsingToolbarScaffoldScope
