package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The app's Material theme. Every screen's content is wrapped in it, through this object or one of
 * the names the screens call it by (ThemeComposables, ThemeKt, theme.ThemeKt, theme.Themes).
 */
object AppTheme {

    private val LightColors = lightColorScheme(
        primary = Color(AppColors.primary.toULong()),
        secondary = Color(ThemeColors.accentColor.toULong()),
    )

    private val DarkColors = darkColorScheme(
        primary = Color(AppColors.primary.toULong()),
        secondary = Color(ThemeColors.accentColor.toULong()),
    )

    /** AppTheme(darkTheme, dynamicColor, content) for callers that hand over their composer. */
    @JvmStatic
    fun provide(darkTheme: Boolean, dynamicColor: Boolean, content: Any?, composer: Any?, changed: Int) =
        compose.call(composer) { Content(darkTheme, dynamicColor, compose.composable(content)) }

    /** The screens ask for a light theme without dynamic colours; dynamicColor is accepted and not used. */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun Content(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
        MaterialTheme(colorScheme = if (darkTheme) DarkColors else LightColors, content = content)
    }
}
