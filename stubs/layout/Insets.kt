// Invented name for foundation's PaddingValues (the Scaffold's inner padding) = y.K, which extends it.
package layout

interface Insets : androidx.compose.foundation.layout.PaddingValues
