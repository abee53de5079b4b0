package app.download

import downloads.DownloadManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Resumes the paused download [id].
 * [completion] is the continuation slot of the decompiled callers; they always pass null.
 */
class LoadJob(
    private val manager: DownloadManager,
    private val id: Int,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.resume(id)
    }
}
