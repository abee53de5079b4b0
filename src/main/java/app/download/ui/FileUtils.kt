package app.download.ui

/** The app's ad flags as the video download names them. */
typealias FileUtils = util.FileUtils
