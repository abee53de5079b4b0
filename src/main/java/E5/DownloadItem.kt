package E5

/**
 * One download as the lists show it, made from a `downloads` row. Fields are plain JVM fields
 * because the Java list code reads them directly.
 */
data class DownloadItem(
    @JvmField val id: Int,
    @JvmField val fileName: String,
    @JvmField val path: String,
    @JvmField val tag: String,
    @JvmField val status: DownloadStatus,
    @JvmField val totalBytes: Long,
    @JvmField val downloadedBytes: Long,
    /** Percent done, 0 to 100. */
    @JvmField val progress: Int,
    /** Bytes per millisecond. */
    @JvmField val speed: Float,
)
