package app.components

/** A video's card in a horizontal bookmarks row (VideoListItem). */
typealias ListItemContent = app.feed.ui.VideoListItem

/** The placeholder of an empty bookmarks row: "My Video Not Found" (0) or "Video Watch later Not Found". */
typealias EmptyListContent = app.feed.ui.VideoNotFoundContent
