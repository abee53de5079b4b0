package callbacks

import downloads.LazyItem

/**
 * Hears the answer of the download sheet's lookup of a video in the downloads: its row (null when it is not
 * there), the quality's [url], and whether it was downloaded already.
 */
interface ComposeContent {
    fun report(item: LazyItem?, url: String, alreadyDownloaded: Boolean)
}
