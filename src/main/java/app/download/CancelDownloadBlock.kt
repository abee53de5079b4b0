package app.download

import downloads.DownloadManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stops the running download [id] (the row menu's Pause); its partial file stays for a resume.
 * [completion] is the continuation slot of the decompiled callers; they always pass null.
 */
class CancelDownloadBlock(
    private val manager: DownloadManager,
    private val id: Int,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.pause(id)
    }
}
