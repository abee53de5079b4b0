package app.viewmodels

/** The photo album screen's view model, as the album cells and the nav host name it. */
typealias PhotoAlbumViewModel = app.feed.PhotoAlbumsViewModel
