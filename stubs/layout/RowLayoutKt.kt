// Invented name for foundation's layout measure policies: its callers hand measurePolicy(...) a vertical
// arrangement and a horizontal alignment, which is ColumnKt's columnMeasurePolicy (= y.r_2.a).
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowLayoutKt {
    @JvmStatic
    fun measurePolicy(
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal,
        composer: Any?, changed: Int,
    ): MeasurePolicy = y.r_2.a(verticalArrangement, horizontalAlignment, composer, changed)
}
