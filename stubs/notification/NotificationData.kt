// Invented name of core's NotificationCompat.Builder, as the notification template code reads it: the builder's
// context, large icon, title, text, sub text, priority, whether it shows its time (and as a chronometer) and the
// Notification whose when it shows. The real builder keeps these in fields the library does not expose, so they are
// given here when the data is made.
package notification

import android.app.Notification
import android.content.Context
import androidx.core.graphics.drawable.IconCompat

class NotificationData(
    @JvmField val context: Context,
    @JvmField val notification: Notification,
    @JvmField val largeIcon: IconCompat? = null,
    @JvmField val contentTitle: CharSequence? = null,
    @JvmField val contentText: CharSequence? = null,
    @JvmField val subText: CharSequence? = null,
    @JvmField val priority: Int = 0,
    @JvmField val showWhen: Boolean = true,
    @JvmField val useChronometer: Boolean = false,
)
