// Invented name of Material's MaterialColors: getColor(view, attr) is the theme color, blend(alpha, overlay, base)
// is layer(base, overlay, alpha).
package E3

import android.view.View
import com.google.android.material.color.MaterialColors

object ThemeColors {
    @JvmStatic
    fun getColor(view: View, attr: Int): Int = MaterialColors.getColor(view, attr)

    @JvmStatic
    fun blend(alpha: Float, overlay: Int, base: Int): Int = MaterialColors.layer(base, overlay, alpha)
}
