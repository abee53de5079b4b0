/*
 * Supplies the body of one navigation destination. Kind 0 shows HomeTabs.mainTab with the
 * VideoAdapter held in the state object, which may be null. Any other kind shows
 * HomeTabs.downloadsTab with the DownloadActivity's finished adapter. NavGraphContent creates one
 * instance of each kind.
 */
package app.screens

import androidx.compose.runtime.ParcelableSnapshotMutableState
import app.adapters.VideoAdapter
import app.tabs.HomeTabs
import mm.vkvideofeeddownload.activity.DownloadActivity

class ComposableContent(
    @JvmField val navController: y.K,
    @JvmField val state: Any?, // ParcelableSnapshotMutableState or DownloadActivity
    @JvmField val kind: Int
) : h6.g_2 {

    override fun c(scope: Any?, entry: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val contentScope = scope as r.g_2
        val backStackEntry = entry as i3.h
        val composer = composerArg as Q.p_2
        (changedArg as Number).toInt()

        if (kind == 0) {
            HomeTabs.mainTab(
                navController,
                (state as ParcelableSnapshotMutableState<*>).value as VideoAdapter?,
                composer,
                0
            )
        } else {
            val downloadActivity = state as DownloadActivity
            // An unset finishedAdapter throws rather than showing the downloads tab without an
            // adapter.
            val downloadAdapter = downloadActivity.finishedAdapter
                ?: throw UninitializedPropertyAccessException("lateinit property finishedAdapter has not been initialized")
            HomeTabs.downloadsTab(navController, downloadAdapter, composer, 0)
        }

        return Unit
    }
}
