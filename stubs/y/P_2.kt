// R8 name of foundation's RowKt: a(horizontalArrangement, verticalAlignment, composer, changed) is
// rowMeasurePolicy.
@file:Suppress("ClassName")

package y

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object P_2 {
    @JvmStatic
    fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Any?, changed: Int): MeasurePolicy =
        compose.widgets.Internals.rowMeasurePolicy(horizontalArrangement, verticalAlignment, compose.unwrap(composer), changed)
}
