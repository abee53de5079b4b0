package app.download.ui

/** The ad state flags; one object under the name [app.ads.FileUtils]. */
typealias FileUtils = app.ads.FileUtils
