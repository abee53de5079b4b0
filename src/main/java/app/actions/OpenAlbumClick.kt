package app.actions

/** A click on an album cell opens that album in a new PhotoAlbumActivity: OpenAlbumAction. */
typealias OpenAlbumClick = app.feed.ui.OpenAlbumAction
