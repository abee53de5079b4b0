package app.feed.ui

import app.screens.StaticComposable

/** The albums bar's back button icon: the back arrow. */
object AlbumsBarContent {
    @JvmField
    val navigationIcon: Any = StaticComposable.BACK_ARROW_ICON
}
