// Invented name of a boxed Color read through a CompositionLocal (value = packed value), with the two colors the
// open-source licence list uses: linkColor for a licence's website, dividerColor for the line under an entry.
package graphics

import androidx.compose.ui.graphics.Color

class ColorPalette(@JvmField val value: Long) {
    companion object {
        val linkColor: Color = Color.Blue

        val dividerColor: Color = Color.LightGray
    }
}
