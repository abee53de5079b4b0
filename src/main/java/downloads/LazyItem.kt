package downloads

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One row of the `downloads` table. */
@Entity(tableName = "downloads")
data class LazyItem(
    val url: String,
    val path: String,
    val fileName: String,
    val tag: String,
    @PrimaryKey val id: Int,
    val headersJson: String,
    val timeQueued: Long,
    /** A [E5.DownloadStatus] name. */
    val status: String,
    val totalBytes: Long,
    val downloadedBytes: Long,
    val speedInBytePerMs: Float,
    /** Id of the WorkManager request that runs this download. */
    val uuid: String,
    val lastModified: Long,
    val eTag: String,
    /** What the user last asked for: START, PAUSE, RESUME, RETRY or CANCEL. */
    val userAction: String,
    val metaData: String,
    val failureReason: String,
    /** Time the download completed, 0 until then. */
    val downloadedAt: Long = 0L,
)
