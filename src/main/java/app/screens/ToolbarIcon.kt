package app.screens

/** The album toolbar's back button content: the back arrow (StaticComposable's arrow). */
object ToolbarIcon {
    @JvmField
    val content = Y.a_2(-1474311541, StaticComposable.BACK_ARROW_ICON, false)
}
