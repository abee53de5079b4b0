package app.theme

/** AppTheme as the main, login and licences screens call it. */
object ThemeComposables {
    @JvmStatic
    fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: Any?, composer: Any?, changed: Int) =
        app.theme.AppTheme.provide(darkTheme, dynamicColor, content, composer, changed)
}
