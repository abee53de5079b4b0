package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List

/** The queue tab: downloads not finished yet. */
class MainDestination private constructor() : Destination("download_queue", "Queue", Icons.Filled.List) {
    companion object {
        @JvmField
        val instance = MainDestination()
    }
}
