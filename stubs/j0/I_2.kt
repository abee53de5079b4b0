// R8-merged graphics facade: A(color) is ColorKt.toArgb, a is RectangleShape (RectangleShapeKt).
@file:Suppress("ClassName")

package j0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

object I_2 {
    @JvmField
    val a: Shape = RectangleShape

    @JvmStatic
    fun A(color: Long): Int = Color(color.toULong()).toArgb()
}
