package app.screens

/** The followers route (index 2) and the followers list header (index 7): AlbumItemsContent. */
typealias SectionContent = AlbumItemsContent
