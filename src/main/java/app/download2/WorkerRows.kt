package app.download2

import androidx.work.ListenableWorker
import app.model.FeedListState
import app.notification.NotificationBuilder
import app.compat.NotificationData
import dao.DownloadDao
import database.AppDatabase
import kotlinx.serialization.json.Json

/** The DAO a download worker writes its row through. */
internal fun ListenableWorker.downloadDao(): DownloadDao = AppDatabase.getInstance(applicationContext).downloadDao()

/** The notifications of the worker's download, or null when its config has them off. */
internal fun ListenableWorker.notifications(id: Int, fileName: String): NotificationBuilder? {
    val configString = inputData.getString("key_notification_config") ?: ""
    val config = if (configString.isNotEmpty()) Json.decodeFromString(FeedListState.serializer(), configString) else FeedListState()
    if (!config.enabled) return null
    val context = applicationContext
    return NotificationBuilder().apply {
        this.context = context
        this.config = config
        this.id = id
        title = fileName
        notificationData = NotificationData(context, "download_channel")
        notificationId = id
    }
}
