package viewmodels

/** The video cards' view model (likes and bookmarks) under the name the album activity uses. */
typealias FeedViewModel = app.feed.FeedViewModel2
