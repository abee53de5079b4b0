package app.download2

import E5.DownloadStatus
import M3.FileUtils
import com.zennonex.internal.worker.DownloadWorker
import kotlinx.coroutines.CancellationException

/**
 * Settles the row of download [id] after its worker threw [e]. A stopped worker ends PAUSED or
 * CANCELLED as the user asked (a cancel also deletes the files); a run replaced by a resume or
 * retry leaves the row alone. Any other error marks it FAILED with the message.
 */
internal suspend fun reportError(e: Exception, worker: DownloadWorker, id: Int, path: String, fileName: String) {
    val dao = worker.downloadDao()
    val item = dao.getStatus(id) ?: return
    val notifications = worker.notifications(id, fileName)
    val now = System.currentTimeMillis()
    if (e is CancellationException) {
        when (item.userAction) {
            "PAUSE" -> {
                dao.update(item.copy(status = DownloadStatus.PAUSED.name, speedInBytePerMs = 0f, lastModified = now))
                notifications?.paused()
            }
            "CANCEL" -> {
                dao.update(item.copy(status = DownloadStatus.CANCELLED.name, speedInBytePerMs = 0f, lastModified = now))
                FileUtils.delete(path, fileName)
            }
        }
    } else {
        dao.update(
            item.copy(
                status = DownloadStatus.FAILED.name,
                speedInBytePerMs = 0f,
                failureReason = e.message ?: e.toString(),
                lastModified = now,
            ),
        )
        notifications?.failed()
    }
}
