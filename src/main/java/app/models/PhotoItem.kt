package app.models

/** The item a video's report sheet reports (SheetComposable kind 3): the video item, as app.items.FeedItem. */
typealias PhotoItem = licenses.VideoItem
