package app.home

/** The feed's bottom sheet: the app-update notice (BookmarksScreenContent's last kind). */
typealias StatefulContent = app.screens.BookmarksScreenContent
