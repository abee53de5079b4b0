package app.download.ui

/** Shared content of the finished row's menu. */
object DownloadMenuSingletons {
    /** The "Clear Download" item. */
    @JvmField
    val menuItemText = ComposableBlock.lambda
}
