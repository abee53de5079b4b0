package app.screens

/** A photo album page, an album cell or a followers row, by kind: PhotoAlbumLambda. */
typealias ItemContent = PhotoAlbumLambda
