package netclient

import android.content.Context
import app.media2.TaggedSlot
import host.ServiceHost
import listeners.DownloadListener
import netconfig.ApiConfig
import netconfig.DefaultTransport
import sync.OpenGate

/** Builds the app's download engine client from a transport, notification settings and a log switch. */
class ClientBuilder {
    @JvmField
    var transport: DefaultTransport? = null

    @JvmField
    var config: ApiConfig? = null

    /** While open, the engine writes its log. */
    @JvmField
    var openGate: OpenGate? = null

    fun build(context: Context): TaggedSlot {
        val gate = openGate
        return TaggedSlot(
            context,
            config ?: ApiConfig(android.R.drawable.stat_sys_download, 0, false),
            DownloadListener { gate?.open == true },
            ServiceHost(transport ?: DefaultTransport()),
        )
    }
}
