/*
 * Runs one of two jobs, chosen by which constructor built the task. Mode 0 reacts to a download
 * status: it runs the stored callback, then downloads again on SUCCESS or CANCELLED, retries on
 * FAILED or resumes on PAUSED, and does nothing for any other status. Mode 1 starts an
 * interstitial ad load when given an Activity and no load is flagged, then launches downloadVideo
 * in the given coroutine scope. The fields activity, target and callback are untyped slots whose
 * contents depend on the mode, and invoke casts them back.
 */
package app.download3

import android.app.Activity
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.download.ui.FileUtils
import app.download.ui.InterstitialListener
import app.downloader.Downloader
import app.model.DownloadItem

class VideoActionTask : () -> Unit {
    val mode: Int
    val repository: Downloader
    val status: String
    val videoId: String?
    val ownerId: String?
    val accessKey: String?
    val activity: Any?
    val target: Any?
    val callback: Any?

    constructor(status: String, callback: () -> Unit, repository: Downloader, videoId: String?, ownerId: String?, accessKey: String?, success: String, item: DownloadItem) {
        this.mode = 0

        this.repository = repository
        this.status = status
        this.videoId = videoId
        this.ownerId = ownerId
        this.accessKey = accessKey
        // In mode 0, activity holds the success string, target holds the no-argument callback and
        // callback holds the DownloadItem, so the casts in invoke must match this layout.
        this.activity = success
        this.target = callback
        this.callback = item
    }

    constructor(activity: Activity?, target: CoroutineScope, repository: Downloader, status: String, callback: (Any?, Any?, Any?) -> Unit, videoId: String?, ownerId: String?, accessKey: String?) {
        this.mode = 1

        this.repository = repository
        this.status = status
        this.videoId = videoId
        this.ownerId = ownerId
        this.accessKey = accessKey
        this.activity = activity
        this.target = target
        this.callback = callback
    }

    override fun invoke() {
        if (mode == 0) {
            // React to the reported download status
            val callback = target as () -> Unit
            val target = activity as String
            when (status) {
                "SUCCESS", "CANCELLED" -> {
                    callback.invoke()
                    // ownerId must be non-null here, or the !! throws; the success string fills
                    // both of the last two arguments.
                    repository.download(videoId, ownerId!!, accessKey, "Video", target, target)
                }
                "FAILED" -> {
                    callback.invoke()
                    repository.retry((this.callback as DownloadItem).id)
                }
                "PAUSED" -> {
                    callback.invoke()
                    repository.resume((this.callback as DownloadItem).id)
                }
            }
        } else {
            val callback = activity as? Activity
            // interstitialLoading is a shared flag: setting it to 1 before loading stops later
            // tasks from starting a second load while it stays 1.
            if (callback != null && FileUtils.interstitialLoading == 0) {
                FileUtils.interstitialLoading = 1
                val unityInterstitial = LevelPlayInterstitialAd("YOUR_AD_UNIT_ID")
                unityInterstitial.setListener(InterstitialListener(unityInterstitial, callback))
                unityInterstitial.loadAd()
            }
            // The download is launched whether or not an ad load was started.
            val onResult = this.callback as (Any?, Any?, Any?) -> Unit
            (target as CoroutineScope).launch {
                downloadVideo(repository, status, onResult, videoId, ownerId, accessKey)
            }
        }
    }
}
