package app.feed

/** The post and video actions (like, bookmark, ...) of the feed screens. */
typealias FeedActionsViewModel = FeedViewModel2
