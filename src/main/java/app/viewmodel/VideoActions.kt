package app.viewmodel

/** The video cards' actions (like, bookmark) under the name the album list (VideoListContent) uses. */
typealias VideoActions = app.feed.FeedViewModel2
