package app.downloader

/** The download engine as the download actions name it. */
typealias Downloader = com.zennonex.Zennonex
