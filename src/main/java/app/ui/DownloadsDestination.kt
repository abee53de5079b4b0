package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done

/** The finished tab: downloads that completed. */
class DownloadsDestination private constructor() : Destination("download_finished", "Finished", Icons.Filled.Done) {
    companion object {
        @JvmField
        val instance = DownloadsDestination()
    }
}
