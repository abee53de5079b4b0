package K5

/** Told the progress of a transfer; [speed] is in bytes per millisecond. */
interface ProgressCallback {
    suspend fun onProgress(downloadedBytes: Long, totalBytes: Long, speed: Float)
}
