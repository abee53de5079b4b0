package app.feed

/** The view model a post's bookmark action reports back to (FeedActionFunction kind 9): the card's FeedViewModel2. */
typealias FeedPostViewModel = FeedViewModel2
