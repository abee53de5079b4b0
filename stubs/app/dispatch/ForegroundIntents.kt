// A library helper (Media3's API 26 pending-intent helper): getForegroundService(context, requestCode, intent) is the
// immutable PendingIntent that starts the service in the foreground.
package app.dispatch

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

object ForegroundIntents {
    @JvmStatic
    fun getForegroundService(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getForegroundService(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
}
