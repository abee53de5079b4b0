// Invented name for a colour holder: divider is the Material divider colour (black at 12 % alpha), raw.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField
    val divider: Long = Color.Black.copy(alpha = 0.12f).value.toLong()
}
