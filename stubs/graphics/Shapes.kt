// Invented name of RectangleShapeKt: rectangle (and dividerShape, the shape of the licence list's divider) is
// RectangleShape.
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmField
    val rectangle: Shape = RectangleShape

    @JvmField
    val dividerShape: Shape = RectangleShape
}
