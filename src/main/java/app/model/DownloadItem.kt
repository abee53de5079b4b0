package app.model

/** The download list item; one class under the engine's name [E5.DownloadItem]. */
typealias DownloadItem = E5.DownloadItem
