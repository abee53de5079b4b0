package app.download

import downloads.DownloadManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Removes the download [id] from the list (the row menu's Delete); with [deleteFile] its file goes too.
 * [completion] is the continuation slot of the decompiled callers; they always pass null.
 */
class DeleteDownloadBlock(
    private val manager: DownloadManager,
    private val id: Int,
    private val deleteFile: Boolean,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.clear(id, deleteFile)
    }
}
