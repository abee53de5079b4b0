// R8 name of material3's IconKt: a(painter, contentDescription, modifier, tint, composer, changed, default) =
// Icon(Painter); b(imageVector, modifier, tint, composer, changed, default) = Icon(ImageVector) with the null
// contentDescription that R8 folded away (mask bits count it: 2 = modifier, 3 = tint). Tint arrives raw.
@file:Suppress("ClassName")

package M

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import compose.isDefault

object Q_2 {
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Any?, changed: Int, default: Int) =
        compose.call(composer) {
            Icon(
                painter,
                contentDescription,
                if (default.isDefault(2)) Modifier else modifier ?: Modifier,
                if (default.isDefault(3)) LocalContentColor.current else Color(tint.toULong()),
            )
        }

    @JvmStatic
    fun b(imageVector: ImageVector, modifier: Modifier?, tint: Long, composer: Any?, changed: Int, default: Int) =
        compose.call(composer) {
            Icon(
                imageVector,
                null,
                if (default.isDefault(2)) Modifier else modifier ?: Modifier,
                if (default.isDefault(3)) LocalContentColor.current else Color(tint.toULong()),
            )
        }
}
