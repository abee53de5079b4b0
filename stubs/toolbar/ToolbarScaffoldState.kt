// Invented name of the collapsing toolbar library's CollapsingToolbarScaffoldState.
package toolbar

typealias ToolbarScaffoldState = me.onebone.toolbar.CollapsingToolbarScaffoldState
