/*
 * Marks a download's row STARTED with its total size, copying the freshly read row so that its
 * other fields stay as stored.
 */
package app.download2

import E5.DownloadStatus
import com.zennonex.internal.worker.DownloadWorker

/** Marks the row of download [id] STARTED with its total size. */
internal class StartCallback(private val worker: DownloadWorker, private val id: Int) : K5.StartCallback {
    override suspend fun invoke(totalBytes: Long) {
        val dao = worker.downloadDao()
        // Without a row, nothing is written.
        val item = dao.getStatus(id) ?: return
        dao.update(
            item.copy(
                status = DownloadStatus.STARTED.name,
                totalBytes = totalBytes,
                lastModified = System.currentTimeMillis(),
            ),
        )
    }
}
