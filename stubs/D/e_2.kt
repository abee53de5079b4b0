// R8 name of foundation's RoundedCornerShapeKt: a = CircleShape; a(dp) = RoundedCornerShape(dp);
// b(topStart, topEnd, bottomEnd, bottomStart) = RoundedCornerShape with four corners. Dp arrive raw.
@file:Suppress("ClassName")

package D

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object e_2 {
    @JvmField
    val a: RoundedCornerShape = CircleShape

    @JvmStatic
    fun a(size: Number): RoundedCornerShape = RoundedCornerShape(Dp(size.toFloat()))

    @JvmStatic
    fun b(topStart: Number, topEnd: Number, bottomEnd: Number, bottomStart: Number): RoundedCornerShape =
        RoundedCornerShape(Dp(topStart.toFloat()), Dp(topEnd.toFloat()), Dp(bottomEnd.toFloat()), Dp(bottomStart.toFloat()))
}
