package app.feed.ui

import app.screens.StaticComposable

/** The photos bar's back button icon: the back arrow. */
object PhotosBarContent {
    @JvmField
    val navigationIcon: Any = StaticComposable.BACK_ARROW_ICON
}
