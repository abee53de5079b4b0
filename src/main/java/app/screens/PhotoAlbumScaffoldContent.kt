package app.screens

/** The photo album screen's scaffold (nav controller, view model, activity, photos): PhotoAlbumContent kind 0. */
typealias PhotoAlbumScaffoldContent = PhotoAlbumContent
