// Invented name for material3's IconKt (= M.Q_2): drawPainter(...) is Icon(Painter), drawVector(...) is
// Icon(ImageVector).
package widgets

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object Icon {
    @JvmStatic
    fun drawPainter(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Any?, changed: Int, default: Int) =
        M.Q_2.a(painter, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic
    fun drawVector(imageVector: ImageVector, modifier: Modifier?, tint: Long, composer: Any?, changed: Int, default: Int) =
        M.Q_2.b(imageVector, modifier, tint, composer, changed, default)
}
