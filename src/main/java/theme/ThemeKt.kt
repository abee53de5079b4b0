package theme

/** AppTheme as the download rows and the player call it. */
object ThemeKt {
    @JvmStatic
    fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: Any?, composer: Any?, changed: Int) =
        app.theme.AppTheme.provide(darkTheme, dynamicColor, content, composer, changed)
}
