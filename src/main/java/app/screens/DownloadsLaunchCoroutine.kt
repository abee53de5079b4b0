/*
 * Coroutine body that, when invoked, passes the activity and a new DownloadsQueryCoroutine to
 * U_2.j; that coroutine gets the same activity and downloads state.
 */
package app.screens

import androidx.compose.runtime.ParcelableSnapshotMutableState
import kotlinx.coroutines.CoroutineScope
import mm.vkvideofeeddownload.activity.DownloadActivity

/**
 * downloadsState is not read here; it is only forwarded so that the query coroutine can write
 * results into it.
 */
class DownloadsLaunchCoroutine(val activity: DownloadActivity,
    val downloadsState: androidx.compose.runtime.MutableState<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope)
    {
        androidx.lifecycle.U_2.j(activity, DownloadsQueryCoroutine(activity,downloadsState))
    }
}
