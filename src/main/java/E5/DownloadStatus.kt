package E5

/** State of one download row; the `downloads` table stores its name. */
enum class DownloadStatus {
    DEFAULT,
    QUEUED,
    STARTED,
    PROGRESS,
    PAUSED,
    FAILED,
    CANCELLED,
    SUCCESS,
}
