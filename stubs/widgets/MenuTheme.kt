// Invented name for material3's ColorScheme as read through widgets.LocalTheme.key (like M.A_2 through M.C_2.a):
// iconColor is the icon tint the menu icons use, onSurface, raw.
package widgets

import androidx.compose.material3.ColorScheme

class MenuTheme(@JvmField val real: ColorScheme) {
    @JvmField
    val iconColor: Long = real.onSurface.value.toLong()
}
