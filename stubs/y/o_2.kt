// R8 name of foundation's BoxKt: e(alignment, propagateMinConstraints) is maybeCachedBoxMeasurePolicy.
@file:Suppress("ClassName")

package y

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object o_2 {
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        compose.widgets.Internals.boxMeasurePolicy(alignment, propagateMinConstraints)
}
