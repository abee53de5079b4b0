package H5

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

/** HTTP GET of a file for the download engine. */
class DownloadService(private val client: OkHttpClient) {

    /** The answer to one GET: the status line's part the engine reads, and the body to stream. */
    class Result(val response: Response, val body: ResponseBody?)

    /** [request] is the request that was answered last, after any redirect. */
    class Response(val statusCode: Int, val request: RequestInfo)

    class RequestInfo(val url: Url)

    class Url(val url: String)

    suspend fun fetch(url: String, headers: Map<String, String>): Result = withContext(Dispatchers.IO) {
        val builder = Request.Builder().url(url)
        headers.forEach { (name, value) -> builder.header(name, value) }
        val response = client.newCall(builder.build()).execute()
        val body = response.body
        if (!response.isSuccessful) body?.close()
        // Without a redirect the URL is the one asked for, exactly as given.
        val answeredUrl = if (response.priorResponse == null) url else response.request.url.toString()
        Result(
            Response(response.code, RequestInfo(Url(answeredUrl))),
            if (response.isSuccessful) body else null,
        )
    }
}
