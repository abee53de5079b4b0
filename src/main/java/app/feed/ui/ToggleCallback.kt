package app.feed.ui

/** The labels of the profile action sheet's buttons (ProfileButtonContent rows, as ComposableTable holds them). */
object ToggleCallback {
    /** "Copy link". */
    @JvmField
    val feedActionContent = ComposableTable.LAMBDA_L

    /** "Share". */
    @JvmField
    val contextActionContent = ComposableTable.LAMBDA_M

    /** "Report". */
    @JvmField
    val pageToggleContent = ComposableTable.LAMBDA_N

    /** "Unblock". */
    @JvmField
    val userActionContent = ComposableTable.LAMBDA_O

    /** "Block". */
    @JvmField
    val sheetToggleContent = ComposableTable.LAMBDA_P
}
