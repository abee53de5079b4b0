package app.network

import H5.DownloadService
import netconfig.DefaultTransport
import services.ServiceRegistry

/** Makes the engine's HTTP service on the transport the app registered. */
object DownloadServiceFactory {
    @JvmStatic
    fun create(): DownloadService =
        DownloadService((ServiceRegistry.instance.host?.transport ?: DefaultTransport()).client)
}
