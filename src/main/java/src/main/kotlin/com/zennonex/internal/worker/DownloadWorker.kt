/*
 * Runs one file download as background work. It decodes a DownloadRequest and an optional
 * notification config from the input data, may show a foreground notification, and hands the
 * transfer to FileDownloader. The start and progress callbacks receive this worker and the request
 * id. On success, the database row for that id is marked SUCCESS with the file size and finish
 * time. Any exception is reported from a separate coroutine and becomes a failure result carrying
 * the message, except a cancellation, which is rethrown.
 */
package com.zennonex.internal.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.ListenableWorker.Result
import androidx.work.workDataOf
import app.compat.NotificationData
import app.download.DownloadRequest
import app.download.FileDownloader
import app.download2.ProgressCallback
import app.download2.StartCallback
import app.download2.reportError
import app.model.DownloadStatus
import app.model.FeedListState
import app.network.DownloadServiceFactory
import app.notification.NotificationBuilder
import app.vkfeed.FeedUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class DownloadWorker(
    private val context: Context,
    workerParameters: WorkerParameters,
) : CoroutineWorker(context, workerParameters) {

    /**
     * Stays null when notifications are disabled. Every later use goes through ?., so the download
     * runs the same way without a builder.
     */
    private var notificationBuilder: NotificationBuilder? = null
    /**
     * The DAO is fetched when the worker is constructed, before doWork runs.
     */
    private val downloadDao = FeedUtils.getDatabase(context).downloadDao()

    @OptIn(DelicateCoroutinesApi::class)
    override suspend fun doWork(): Result {
        // The request is required. With no key_download_request string, the worker fails at once
        // and nothing is downloaded.
        val requestString = inputData.getString("key_download_request")
        val request = if (requestString != null) {
            Json.decodeFromString<DownloadRequest>(requestString)
        } else {
            return Result.failure(workDataOf("key_exception" to "WorkInputData failed to deserialize"))
        }

        // A missing or empty config string falls back to a default FeedListState, whose enabled
        // flag then decides whether a notification is shown.
        val notificationConfigString = inputData.getString("key_notification_config") ?: ""
        val notificationConfig = if (notificationConfigString.isNotEmpty()) {
            Json.decodeFromString<FeedListState>(notificationConfigString)
        } else {
            FeedListState()
        }

        val id = request.id
        val path = request.path
        val fileName = request.fileName
        val url = request.url
        val headers = request.headers

        if (notificationConfig.enabled) {
            notificationBuilder = NotificationBuilder()
                .apply {
                    this.context = this@DownloadWorker.context
                    config = notificationConfig
                    this.id = id
                    title = fileName
                    // This channel id must match the one created below, or notifications would
                    // target a channel that was never registered.
                    notificationData = NotificationData(this@DownloadWorker.context, "download_channel")
                    notificationId = id
                }
                .also {
                    // Notification channels exist only from API 26. Each run creates the channel
                    // again with the same id, which the platform accepts without making a
                    // duplicate.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.getSystemService(NotificationManager::class.java)
                            .createNotificationChannel(
                                NotificationChannel(
                                    "download_channel",
                                    notificationConfig.channelName,
                                    notificationConfig.importance,
                                ).apply {
                                    description = notificationConfig.channelDescription
                                },
                            )
                    }
                }
        }

        val downloadService = DownloadServiceFactory.create()

        try {
            // The first foreground info is built with zeroed progress values, before any bytes
            // arrive. With no builder, setForeground is skipped and the work runs without a
            // foreground notification.
            val notification = notificationBuilder?.buildForegroundInfo(0F, 0, 0, false)
            if (notification != null) setForeground(notification)
            val fileDownloader = FileDownloader(url, path, fileName, downloadService)
            // download returns the file size, which is reused for both the database row and the
            // completion notification.
            val fileSize = fileDownloader.download(
                headers,
                StartCallback(this, id),
                ProgressCallback(this, id),
            )

            // If no row exists for this id, the update is skipped and the work still succeeds.
            val dbInfo = downloadDao.getStatus(id)
            if (dbInfo != null) {
                downloadDao.update(
                    dbInfo.copy(
                        status = DownloadStatus.SUCCESS.name,
                        totalBytes = fileSize,
                        downloadedAt = System.currentTimeMillis(),
                    ),
                )
            }
            notificationBuilder?.complete(fileSize)

            return Result.success()
        } catch (e: Exception) {
            // The report runs in GlobalScope, so it is not a child of this worker's coroutine and
            // keeps running if the worker is cancelled.
            GlobalScope.launch {
                reportError(e, this@DownloadWorker, id, path, fileName)
            }
            // A stopped worker ends by its cancellation once the report is under way.
            if (e is CancellationException) throw e
            // e.message may be null, in which case key_exception holds null in the output data.
            return Result.failure(
                workDataOf("key_exception" to e.message),
            )
        }
    }

    /** doWork under its R8 name, as the decompiled frame app.download2.DownloadWorkerContinuation resumes it. */
    fun f(continuation: Continuation<Result>): Any? = ::doWork.startCoroutineUninterceptedOrReturn(continuation)
}
