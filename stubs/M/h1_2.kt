// R8 name of material3's ShapesKt: a = LocalShapes, read by the code as M.g1_2. It reads the real LocalShapes,
// so it follows MaterialTheme.
@file:Suppress("ClassName")

package M

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object h1_2 {
    @JvmField
    val a: ProvidableCompositionLocal<g1_2> = compositionLocalWithComputedDefaultOf {
        g1_2(compose.widgets.Internals.localShapes().currentValue)
    }
}
