// R8 name of foundation's SizeKt: a/b/c = the fillMaxWidth/fillMaxHeight/fillMaxSize elements; c(modifier, dp)
// = height, f(modifier, dp) = size, i(modifier, dp) = width; k() = Modifier.wrapContentSize(). Dp arrive raw.
@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    @JvmField
    val b: Modifier = Modifier.fillMaxHeight()

    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun c(modifier: Modifier, height: Number): Modifier = modifier.height(Dp(height.toFloat()))

    @JvmStatic
    fun f(modifier: Modifier, size: Number): Modifier = modifier.size(Dp(size.toFloat()))

    @JvmStatic
    fun i(modifier: Modifier, width: Number): Modifier = modifier.width(Dp(width.toFloat()))

    @JvmStatic
    fun k(): Modifier = Modifier.wrapContentSize()
}
