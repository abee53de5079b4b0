package app.feed.ui

import android.app.Activity

/** A tap that runs DownloadScreenAction kind: 1, the top bar's button, opens the downloads. */
class ActivityAction(@JvmField val activity: Activity, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        DownloadScreenAction(activity, kind).invoke()
    }
}
