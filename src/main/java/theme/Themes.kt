package theme

/** AppTheme as the photo album screen calls it. */
object Themes {
    @JvmStatic
    fun appTheme(darkTheme: Boolean, dynamicColor: Boolean, content: Any?, composer: Any?, changed: Int) =
        app.theme.AppTheme.provide(darkTheme, dynamicColor, content, composer, changed)
}
