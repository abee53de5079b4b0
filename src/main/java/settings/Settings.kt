package settings

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager

/**
 * The WorkManager the download engine schedules its workers on. Where androidx.startup has not initialised it
 * (the Robolectric host runs no content providers before the Application), it is initialised here the way
 * WorkManagerInitializer does, with the default configuration.
 */
object Settings {
    @JvmStatic
    fun getInstance(context: Context): WorkManager {
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, Configuration.Builder().build())
        }
        return WorkManager.getInstance(context)
    }
}
