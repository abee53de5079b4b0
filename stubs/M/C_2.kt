// R8 name of material3's ColorSchemeKt: a = LocalColorScheme, read by the code as M.A_2. It reads the real
// LocalColorScheme, so it follows MaterialTheme.
@file:Suppress("ClassName")

package M

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object C_2 {
    @JvmField
    val a: ProvidableCompositionLocal<A_2> = compositionLocalWithComputedDefaultOf {
        A_2(compose.widgets.Internals.localColorScheme().currentValue)
    }
}
