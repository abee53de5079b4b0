package app.downloader

/** The download engine as the finished list's menu names it. */
typealias DownloadManager = downloads.DownloadManager
