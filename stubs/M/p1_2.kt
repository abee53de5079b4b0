// R8 name of material3's SurfaceKt: a(...) is Surface.
@file:Suppress("ClassName")

package M

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import compose.isDefault

/**
 * A null modifier or shape falls back to Modifier or RectangleShape here even when its mask bit is
 * clear, whereas material3's Surface accepts neither as null.
 */
object p1_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Any, composer: Any?, changed: Int, default: Int,
    ) = compose.call(composer) {
        val surface = if (default.isDefault(2)) MaterialTheme.colorScheme.surface else Color(color.toULong())
        Surface(
            modifier = if (default.isDefault(0)) Modifier else modifier ?: Modifier,
            shape = if (default.isDefault(1)) RectangleShape else shape ?: RectangleShape,
            color = surface,
            contentColor = if (default.isDefault(3)) contentColorFor(surface) else Color(contentColor.toULong()),
            tonalElevation = Dp(if (default.isDefault(4)) 0f else tonalElevation),
            shadowElevation = Dp(if (default.isDefault(5)) 0f else shadowElevation),
            border = if (default.isDefault(6)) null else border,
            content = compose.composable(content),
        )
    }
}
