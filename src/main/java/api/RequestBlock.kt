package api

import app.network.DownloadServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Asks the server of [url] for the file and gives back its size in bytes as the answer announces
 * it (Content-Length), -1 when the answer has none or is no success. The body is not read.
 * [completion] is the continuation slot of the decompiled caller; it is always null.
 */
class RequestBlock(
    private val url: String,
    private val headers: HashMap<Any, Any>,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result = DownloadServiceFactory.create().fetch(url, headers.entries.associate { (k, v) -> k.toString() to v.toString() })
        val body = result.body ?: return -1L
        return body.use { it.contentLength() }
    }
}
