// Invented name of FontWeight.Companion (the same as P0.k_2): heading is P0.k_2.e (Medium), regular is Normal.
package text

object TextWeight {
    @JvmField
    val heading: androidx.compose.ui.text.font.FontWeight = P0.k_2.e

    @JvmField
    val regular: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Normal
}
