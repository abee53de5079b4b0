// Invented name for foundation's RowScope as the receiver of row content (NavigationBar items) = y.S_2, which
// extends it.
package layout

interface ButtonScope : androidx.compose.foundation.layout.RowScope
