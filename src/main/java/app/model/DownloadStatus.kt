package app.model

/** The download status; one enum under the engine's name [E5.DownloadStatus]. */
typealias DownloadStatus = E5.DownloadStatus
