// Invented name of the collapsing toolbar library's ScrollStrategy.
package toolbar

typealias ScrollMode = me.onebone.toolbar.ScrollStrategy
