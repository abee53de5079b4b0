package viewmodels

/** The video lists' view model, which also holds the owner's playlists, under the name the playlists header uses. */
typealias AlbumsViewModel = app.feed.VideoViewModel
