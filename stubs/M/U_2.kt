// R8 name of material3's MaterialThemeKt: a(colorScheme, shapes, typography, content, composer, changed,
// default) is MaterialTheme (mask bit i set: argument i takes the current theme's value).
@file:Suppress("ClassName")

package M

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import compose.isDefault

object U_2 {
    @JvmStatic
    fun a(colorScheme: Any?, shapes: g1_2?, typography: Any?, content: Any, composer: Any?, changed: Int, default: Int) =
        compose.call(composer) {
            MaterialTheme(
                colorScheme = if (default.isDefault(0) || colorScheme == null) MaterialTheme.colorScheme else colorScheme as ColorScheme,
                shapes = if (default.isDefault(1) || shapes == null) MaterialTheme.shapes else shapes.real,
                typography = if (default.isDefault(2) || typography == null) MaterialTheme.typography else typography as Typography,
                content = compose.composable(content),
            )
        }
}
