/*
 * Coroutine body that, when invoked, passes the activity and a new DownloadStartBlock built for it
 * to U_2.j.
 */
package app.screens

import kotlinx.coroutines.CoroutineScope
import mm.vkvideofeeddownload.activity.DownloadActivity

class DownloadStartCoroutine(val activity: DownloadActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope)
    {
        androidx.lifecycle.U_2.j(activity, DownloadStartBlock(activity))
    }
}
