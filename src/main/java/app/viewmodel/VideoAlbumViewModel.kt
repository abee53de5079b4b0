package app.viewmodel

/** The video lists' view model under the name the album list (VideoListContent) uses. */
typealias VideoAlbumViewModel = app.feed.VideoViewModel
