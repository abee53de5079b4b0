/*
 * Records a running download's progress: each call saves the row as PROGRESS with the new byte
 * counts and speed, then updates the foreground notification with a whole percent.
 */
package app.download2

import E5.DownloadStatus
import com.zennonex.internal.worker.DownloadWorker

/** Writes the progress of download [id] to its row and its notification. */
internal class ProgressCallback(private val worker: DownloadWorker, private val id: Int) : K5.ProgressCallback {
    private val notifications by lazy { worker.notifications(id, "") }

    override suspend fun onProgress(downloadedBytes: Long, totalBytes: Long, speed: Float) {
        val dao = worker.downloadDao()
        // A row deleted in the meantime ends the call without writing anything.
        val item = dao.getStatus(id) ?: return
        dao.update(
            item.copy(
                status = DownloadStatus.PROGRESS.name,
                totalBytes = totalBytes,
                downloadedBytes = downloadedBytes,
                speedInBytePerMs = speed,
                lastModified = System.currentTimeMillis(),
            ),
        )
        // Whole percent: 250 of 1000 bytes gives 25, and an unknown total of 0 shows 0 instead of
        // dividing by zero.
        val progress = if (totalBytes > 0) (downloadedBytes * 100 / totalBytes).toInt() else 0
        notifications?.apply { title = item.fileName }?.buildForegroundInfo(speed, progress, totalBytes, true)
    }
}
