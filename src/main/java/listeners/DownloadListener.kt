package listeners

import android.util.Log

/** The engine's log; writes only while [enabled] says so. */
class DownloadListener(private val enabled: () -> Boolean) {
    fun log(message: String) {
        if (enabled()) Log.d("Zennonex", message)
    }
}
