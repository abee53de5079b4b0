package app.tabs

import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.adapters.VideoAdapter
import app.download.ui.DownloadListAdapter
import app.download.ui.ProgressListAdapter
import app.lists.ApiCallback
import app.screens.DownloadHolder
import mm.vkvideofeeddownload.activity.DownloadActivity

/** The downloads screen's two tabs. */
object HomeTabs {
    /** The queue: [downloads] (null before the first query answers) in a progress list. */
    @JvmStatic
    fun mainTab(padding: y.K, downloads: VideoAdapter?, composer: Any?, changed: Int) =
        compose.call(composer) {
            val activity = LocalContext.current as DownloadActivity
            val adapter = remember(activity) { ProgressListAdapter(DownloadHolder(activity)) }
            SideEffect { adapter.submitList(downloads ?: emptyList()) }
            ApiCallback.ProgressListScreen(padding, adapter, currentComposer, 0)
        }

    /** The finished downloads, in the activity's list. */
    @JvmStatic
    fun downloadsTab(padding: y.K, adapter: DownloadListAdapter, composer: Any?, changed: Int) =
        compose.call(composer) {
            ApiCallback.DownloadListScreen(padding, adapter, currentComposer, 0)
        }
}
