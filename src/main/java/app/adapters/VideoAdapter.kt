package app.adapters

/** What the queue tab shows: the downloads not yet finished, newest first. */
typealias VideoAdapter = List<E5.DownloadItem>
