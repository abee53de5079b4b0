// material3's ContentColorKt: primary = LocalContentColor.
package slots

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

object SlotKeys {
    @JvmField
    val primary: ProvidableCompositionLocal<Color> = LocalContentColor
}
