package settings

import android.content.Context
import androidx.work.WorkManager

/** The WorkManager the download engine schedules its workers on. */
object Settings {
    @JvmStatic
    fun getInstance(context: Context): WorkManager = WorkManager.getInstance(context)
}
