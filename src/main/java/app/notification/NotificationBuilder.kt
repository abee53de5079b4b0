package app.notification

import android.app.Notification
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.ForegroundInfo
import app.compat.NotificationData
import app.model.FeedListState

/**
 * The notifications of one running download: the ongoing progress one under [notificationId]
 * (the worker's foreground notification) and the final one, which stays after the worker ends.
 */
class NotificationBuilder {
    lateinit var context: Context
    lateinit var config: FeedListState
    var id: Int = 0
    var title: String = ""
    lateinit var notificationData: NotificationData
    var notificationId: Int = 0

    /** The progress notification as the worker's foreground info; with [update] it is also posted now. */
    fun buildForegroundInfo(speedInBytePerMs: Float, progress: Int, totalBytes: Long, update: Boolean): ForegroundInfo {
        val notification = progressNotification(speedInBytePerMs, progress, totalBytes)
        if (update) post(notificationId, notification)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(notificationId, notification)
        }
    }

    fun complete(totalBytes: Long) {
        finish("Download successful", totalBytes)
    }

    fun failed() {
        finish("Download failed", 0L)
    }

    fun paused() {
        finish("Download paused", 0L)
    }

    private fun progressNotification(speedInBytePerMs: Float, progress: Int, totalBytes: Long): Notification {
        val text = if (totalBytes > 0) "$progress% of ${totalBytes / 1024} KB, ${(speedInBytePerMs * 1000 / 1024).toInt()} KB/s" else ""
        return notificationData
            .setSmallIcon(config.smallIcon)
            .setContentTitle(title)
            .setContentText(text)
            .setProgress(100, progress, totalBytes <= 0)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .build()
    }

    private fun finish(text: String, totalBytes: Long) {
        NotificationManagerCompat.from(context).cancel(notificationId)
        val notification = NotificationCompat.Builder(context, notificationData.build().channelId ?: "download_channel")
            .setSmallIcon(config.smallIcon)
            .setContentTitle(title)
            .setContentText(if (totalBytes > 0) "$text, ${totalBytes / 1024} KB" else text)
            .setAutoCancel(true)
            .build()
        // A different id than the foreground one, which WorkManager removes when the worker ends.
        post(notificationId + 1, notification)
    }

    private fun post(id: Int, notification: Notification) {
        try {
            NotificationManagerCompat.from(context).notify(id, notification)
        } catch (e: SecurityException) {
            // Without the notification permission nothing shows; the download goes on.
        }
    }
}
