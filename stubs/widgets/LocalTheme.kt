// Invented name for material3's LocalColorScheme, read by its callers as widgets.MenuTheme. It reads the real
// LocalColorScheme, so it follows MaterialTheme.
package widgets

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object LocalTheme {
    @JvmField
    val key: ProvidableCompositionLocal<MenuTheme> = compositionLocalWithComputedDefaultOf {
        MenuTheme(compose.widgets.Internals.localColorScheme().currentValue)
    }
}
