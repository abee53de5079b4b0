package netconfig

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** The HTTP client downloads run on. */
class DefaultTransport {
    @JvmField
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()
}
