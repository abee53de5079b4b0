package app.download.ui

/** The queue list's adapter as the row menu names it: its presenter leads to the screen and the engine. */
typealias PhotoViewModel = ProgressListAdapter
