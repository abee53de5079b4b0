package app.compat

/** The notification builder of one download (context, channel id). */
typealias NotificationData = androidx.core.app.NotificationCompat.Builder
