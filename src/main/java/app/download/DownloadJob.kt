package app.download

import downloads.DownloadManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Starts [request] on the engine.
 * [completion] is the continuation slot of the decompiled callers; they always pass null.
 */
class DownloadJob(
    private val manager: DownloadManager,
    private val request: DownloadRequest,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.download(request)
    }
}
