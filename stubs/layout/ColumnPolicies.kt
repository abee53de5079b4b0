// Invented name for foundation's ColumnKt (= y.r_2): measurePolicy(...) is columnMeasurePolicy.
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnPolicies {
    @JvmStatic
    fun measurePolicy(
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal,
        composer: Any?, changed: Int,
    ): MeasurePolicy = y.r_2.a(verticalArrangement, horizontalAlignment, composer, changed)
}
