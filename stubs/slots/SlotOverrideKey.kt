// material3's RippleKt: key = LocalRippleConfiguration, read by the code as slots.SlotOverride (null when none is
// provided). It reads the real LocalRippleConfiguration.
package slots

import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object SlotOverrideKey {
    @JvmField
    val key: ProvidableCompositionLocal<SlotOverride?> = compositionLocalWithComputedDefaultOf {
        LocalRippleConfiguration.currentValue?.let { SlotOverride(it.color.value.toLong()) }
    }
}
