package app.download

import downloads.DownloadManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Retries the failed or cancelled download [id].
 * [completion] is the continuation slot of the decompiled callers; they always pass null.
 */
class RefreshJob(
    private val manager: DownloadManager,
    private val id: Int,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.retry(id)
    }
}
