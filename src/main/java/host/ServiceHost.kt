package host

import netconfig.DefaultTransport

/** What the download engine's HTTP service is built on: the app's transport. */
class ServiceHost(@JvmField val transport: DefaultTransport)
