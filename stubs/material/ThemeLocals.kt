// Invented name for material3's LocalColorScheme (like M.C_2.a), read by its callers for textColor, the
// scheme's onSurface. It reads the real LocalColorScheme, so it follows MaterialTheme.
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.graphics.Color

object ThemeLocals {
    @JvmField
    val colors: ProvidableCompositionLocal<Colors> = compositionLocalWithComputedDefaultOf {
        Colors(compose.widgets.Internals.localColorScheme().currentValue)
    }

    class Colors(@JvmField val real: ColorScheme) {
        val textColor: Color get() = real.onSurface
    }
}
