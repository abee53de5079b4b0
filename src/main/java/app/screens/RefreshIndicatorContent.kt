package app.screens

/** The album screen's pull-to-refresh indicator (BookmarksScreenContent kind 1) under the name the screen uses. */
typealias RefreshIndicatorContent = BookmarksScreenContent
