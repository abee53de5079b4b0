package app.theme

/** AppTheme as the profile, album, photo viewer and downloads screens call it. */
object ThemeKt {
    @JvmStatic
    fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: Any?, composer: Any?, changed: Int) =
        app.theme.AppTheme.provide(darkTheme, dynamicColor, content, composer, changed)
}
