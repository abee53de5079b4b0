package app.downloader

/** The download engine as the download sheet names it. */
typealias VideoDownloader = com.zennonex.Zennonex
