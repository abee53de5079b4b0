package app.ui

import mm.vkvideofeeddownload.R

/** The finished tab: downloads that completed. */
class DownloadsDestination private constructor() : Destination("download_finished", "Finished", R.drawable.ic_download) {
    companion object {
        @JvmField
        val instance = DownloadsDestination()
    }
}
