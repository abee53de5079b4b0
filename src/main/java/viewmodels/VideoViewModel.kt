package viewmodels

/** The video lists' view model under the name the album activity uses. */
typealias VideoViewModel = app.feed.VideoViewModel
