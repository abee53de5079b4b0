package app.screens

import androidx.compose.runtime.ParcelableSnapshotMutableState
import coroutines.Scope
import mm.vkvideofeeddownload.activity.DownloadActivity

class DownloadsLaunchCoroutine(val activity: DownloadActivity,
    val downloadsState: androidx.compose.runtime.MutableState<*>
) : suspend (Scope) -> Unit {
    override suspend fun invoke(scope: Scope)
    {
        // The same downloadsState is passed on, so query results land in the state this launcher
        // was given.
        val query= DownloadsQueryCoroutine(activity,downloadsState)
        androidx.lifecycle.U_2.j(activity,query)
    }
}
