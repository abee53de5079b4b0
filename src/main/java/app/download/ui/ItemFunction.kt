package app.download.ui

/** The queue row's menu button (item, adapter, kind): one class under the name [DownloadScreen]. */
typealias ItemFunction = DownloadScreen
