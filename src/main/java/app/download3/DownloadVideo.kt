package app.download3

import app.downloader.Downloader
import callbacks.ComposeContent
import downloads.LazyItem

/**
 * The download sheet's download of one video after the interstitial (VideoActionTask mode 1): looks [tag] up in
 * the downloads and reports the row through [onResult] (row, url, already downloaded), or, when it is not there,
 * downloads [url] to [path]/[fileName] (DownloadTagLookup).
 */
suspend fun downloadVideo(
    repository: Downloader,
    tag: String,
    onResult: (Any?, Any?, Any?) -> Unit,
    url: String?,
    path: String?,
    fileName: String?,
) {
    val report = object : ComposeContent {
        override fun report(item: LazyItem?, url: String, alreadyDownloaded: Boolean) {
            onResult(item, url, alreadyDownloaded)
        }
    }
    DownloadTagLookup(repository.slot, tag, report, url!!, fileName!!, path!!)
}
