package app.download3

/** A navigation destination with its route, drawn as a bottom bar item (PhotoLoadAction opens it). */
open class ScreenRoute(
    @JvmField val route: String,
    label: String,
    icon: Int,
) : MenuItem(label, icon)
