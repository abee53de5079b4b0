package app.screens

import coroutines.Scope
import mm.vkvideofeeddownload.activity.DownloadActivity

class DownloadStartCoroutine(val activity: DownloadActivity) : suspend (Scope) -> Unit {
    override suspend fun invoke(scope: Scope)
    {
        // A new start block is built on every invocation, tied to this activity.
        val zennonex= DownloadStartBlock(activity)
        androidx.lifecycle.U_2.j(activity,zennonex)
    }
}
