package app.ui

import mm.vkvideofeeddownload.R

/** The queue tab: downloads not finished yet. */
class MainDestination private constructor() : Destination("download_queue", "Queue", R.drawable.round_downloading_24) {
    companion object {
        @JvmField
        val instance = MainDestination()
    }
}
