package app.screens

/** The "album" destination (all of an owner's albums): FeedContentLambda kind 0. */
typealias AlbumRouteContent = FeedContentLambda
