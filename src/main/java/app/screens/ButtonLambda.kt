package app.screens

/** The item that hosts a download list's RecyclerView (kind, adapter): one class under the name [AlbumItemsContent]. */
typealias ButtonLambda = AlbumItemsContent
