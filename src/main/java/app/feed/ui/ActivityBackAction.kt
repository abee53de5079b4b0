package app.feed.ui

/** The photos bar's back button: DownloadScreenAction, whose kind 2 finishes the activity. */
typealias ActivityBackAction = DownloadScreenAction
