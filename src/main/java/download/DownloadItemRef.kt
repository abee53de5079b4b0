package download

/** The download the panel follows; made empty before one starts. */
class DownloadItemRef
