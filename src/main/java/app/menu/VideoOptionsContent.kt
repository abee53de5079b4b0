package app.menu

/**
 * A video's options dropdown (expanded state, view model, video, clipboard; kind 1): PhotoAlbumContent's other
 * kind, the DropdownMenu around VideoOptionsMenu's items.
 */
typealias VideoOptionsContent = app.screens.PhotoAlbumContent
