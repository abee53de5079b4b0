package app.download

/** The download engine as the row actions name it. */
typealias DownloadEngine = downloads.DownloadManager
