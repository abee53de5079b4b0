package app.feed.ui

/** The labels of the profile action sheet's buttons (ProfileButtonContent rows, as ComposableTable holds them). */
object ToggleCallback {
    /** "Copy link". */
    @JvmField
    val copyLinkContent = ComposableTable.COPY_LINK

    /** "Share". */
    @JvmField
    val shareContent = ComposableTable.SHARE

    /** "Report". */
    @JvmField
    val reportContent = ComposableTable.REPORT

    /** "Unblock". */
    @JvmField
    val unblockContent = ComposableTable.UNBLOCK_TEXT

    /** "Block". */
    @JvmField
    val blockContent = ComposableTable.BLOCK
}
