package downloads

import E5.DownloadStatus
import M3.FileUtils
import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.download.DownloadRequest
import app.model.FeedListState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zennonex.internal.worker.DownloadWorker
import dao.DownloadDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import listeners.DownloadListener
import netconfig.ApiConfig
import storage.DatabaseHolder

/**
 * The download engine: keeps one `downloads` row per download and runs each download as unique
 * WorkManager work named after its id. Pause and cancel stop the work; the worker's error report
 * then writes PAUSED or CANCELLED from the row's userAction.
 */
class DownloadManager(
    private val context: Context,
    @JvmField val dao: DownloadDao,
    private val workManager: WorkManager,
    private val config: ApiConfig,
    private val listener: DownloadListener,
) : DatabaseHolder {

    /** Every engine job runs here. */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override val client: Any get() = dao

    /** Starts [request] afresh: an earlier row and file of the same id are replaced. */
    suspend fun download(request: DownloadRequest) {
        if (dao.getStatus(request.id) != null) {
            workManager.cancelUniqueWork(request.id.toString())
            FileUtils.delete(request.path, request.fileName)
        }
        val now = System.currentTimeMillis()
        dao.insert(
            LazyItem(
                url = request.url,
                path = request.path,
                fileName = request.fileName,
                tag = request.tag,
                id = request.id,
                headersJson = Gson().toJson(request.headers),
                timeQueued = now,
                status = DownloadStatus.QUEUED.name,
                totalBytes = 0L,
                downloadedBytes = 0L,
                speedInBytePerMs = 0f,
                uuid = "",
                lastModified = now,
                eTag = "",
                userAction = "START",
                metaData = request.metaData,
                failureReason = "",
            ),
        )
        enqueue(request)
    }

    /** Stops a running or queued download and keeps its partial file for [resume]. */
    suspend fun pause(id: Int) {
        val item = dao.getStatus(id) ?: return
        dao.update(item.copy(userAction = "PAUSE", lastModified = System.currentTimeMillis()))
        workManager.cancelUniqueWork(id.toString())
    }

    /** Continues a paused download from where its partial file ends. */
    suspend fun resume(id: Int) {
        val item = dao.getStatus(id) ?: return
        requeue(item, "RESUME")
    }

    /** Runs a failed or cancelled download again. */
    suspend fun retry(id: Int) {
        val item = dao.getStatus(id) ?: return
        requeue(item, "RETRY")
    }

    /** Stops a download and deletes what it has written. */
    suspend fun cancel(id: Int) {
        val item = dao.getStatus(id) ?: return
        dao.update(item.copy(userAction = "CANCEL", lastModified = System.currentTimeMillis()))
        workManager.cancelUniqueWork(id.toString())
        // Work that is not running reports nothing, so the row is settled here.
        if (item.status == DownloadStatus.PAUSED.name || item.status == DownloadStatus.FAILED.name) {
            dao.update(item.copy(status = DownloadStatus.CANCELLED.name, userAction = "CANCEL"))
            FileUtils.delete(item.path, item.fileName)
        }
    }

    /** Removes the row of [id]; with [deleteFile] its file goes too. */
    suspend fun clear(id: Int, deleteFile: Boolean) {
        val item = dao.getStatus(id) ?: return
        workManager.cancelUniqueWork(id.toString())
        dao.delete(id)
        if (deleteFile) FileUtils.delete(item.path, item.fileName)
    }

    private suspend fun requeue(item: LazyItem, action: String) {
        dao.update(
            item.copy(
                status = DownloadStatus.QUEUED.name,
                userAction = action,
                failureReason = "",
                lastModified = System.currentTimeMillis(),
            ),
        )
        val headers: HashMap<String, String> =
            Gson().fromJson(item.headersJson, object : TypeToken<HashMap<String, String>>() {}.type) ?: HashMap()
        enqueue(DownloadRequest(item.url, item.metaData, item.path, item.fileName, item.tag, item.id, headers, item.metaData))
    }

    private suspend fun enqueue(request: DownloadRequest) {
        val input = Data.Builder()
            .putString("key_download_request", Json.encodeToString(DownloadRequest.serializer(), request))
            .putString(
                "key_notification_config",
                Json.encodeToString(FeedListState.serializer(), config.toNotificationConfig()),
            )
            .build()
        val work = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setInputData(input)
            .addTag(request.tag)
            .build()
        workManager.enqueueUniqueWork(request.id.toString(), ExistingWorkPolicy.REPLACE, work)
        dao.getStatus(request.id)?.let { dao.update(it.copy(uuid = work.id.toString())) }
        listener.log("queued ${request.id} ${request.fileName}")
    }
}
