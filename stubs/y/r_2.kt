// R8 name of foundation's ColumnKt: a(verticalArrangement, horizontalAlignment, composer, changed) is
// columnMeasurePolicy.
@file:Suppress("ClassName")

package y

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object r_2 {
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Any?, changed: Int): MeasurePolicy =
        compose.widgets.Internals.columnMeasurePolicy(verticalArrangement, horizontalAlignment, compose.unwrap(composer), changed)
}
