// Invented name of Alignment.Companion (the same as c0.b_2): columnAlignment is Start, a Column's default.
package ui

object Alignments {
    @JvmField
    val columnAlignment: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
}
