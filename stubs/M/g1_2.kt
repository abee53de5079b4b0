// R8 name of material3's Shapes as read through M.h1_2.a; a(shapes, shape) = shapes.copy(extraSmall = shape),
// the corner that DropdownMenu takes from the theme.
@file:Suppress("ClassName")

package M

import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.shape.CornerBasedShape

class g1_2(@JvmField val real: Shapes) {
    companion object {
        @JvmStatic
        fun a(shapes: g1_2, shape: Shape): g1_2 = g1_2(shapes.real.copy(extraSmall = shape as CornerBasedShape))
    }
}
