package app.feed

/** The view model of the main screen's feed route: the news feed of posts with videos and photos. */
typealias PhotoViewModel = NewsfeedViewModel
