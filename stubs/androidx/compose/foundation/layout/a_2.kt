// R8 name of foundation's PaddingKt: k(modifier, start, top, end, bottom, mask) = padding (mask bit i set:
// argument i takes its default, 0.dp); g(modifier, all) = padding(all); b(start, top, end, bottom, mask) =
// PaddingValues, handed on as the decompiled y.K. Dp arrive raw (any number).
@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import compose.isDefault

object a_2 {
    @JvmStatic
    fun k(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        modifier.padding(dp(start, mask, 0), dp(top, mask, 1), dp(end, mask, 2), dp(bottom, mask, 3))

    @JvmStatic
    fun g(modifier: Modifier, all: Number): Modifier = modifier.padding(Dp(all.toFloat()))

    @JvmStatic
    fun b(start: Number, top: Number, end: Number, bottom: Number, mask: Int): y.K =
        y.K.of(PaddingValues(dp(start, mask, 0), dp(top, mask, 1), dp(end, mask, 2), dp(bottom, mask, 3)))

    private fun dp(value: Number, mask: Int, index: Int) = Dp(if (mask.isDefault(index)) 0f else value.toFloat())
}
