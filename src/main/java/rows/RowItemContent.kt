package rows

/** A video's card in a horizontal bookmarks row (VideoListItem). */
typealias RowItemContent = app.feed.ui.VideoListItem

/** The placeholder of an empty bookmarks row (VideoNotFoundContent). */
typealias EmptyRowContent = app.feed.ui.VideoNotFoundContent
