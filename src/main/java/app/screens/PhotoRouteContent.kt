package app.screens

/** The "photo" destination (an owner's albums row and photos): AlbumListItems kind 0. */
typealias PhotoRouteContent = AlbumListItems
