package app.ui

/** A tab of the downloads screen's bottom bar: a ScreenRoute, which that bar draws and opens. */
abstract class Destination(route: String, val title: String, icon: Int) : app.download3.ScreenRoute(route, title, icon)
