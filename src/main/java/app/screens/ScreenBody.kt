package app.screens

/** What a screen shows at its bottom (the profile screen's bottom bar, StaticComposable kind 0): the ad banner. */
object ScreenBody {
    @JvmStatic
    fun render(changed: Int, composer: Any?) = AppScreens.AdBanner(changed, composer)
}
