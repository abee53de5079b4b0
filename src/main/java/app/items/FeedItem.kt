package app.items

/** The video a report sheet reports. */
typealias FeedItem = licenses.VideoItem
