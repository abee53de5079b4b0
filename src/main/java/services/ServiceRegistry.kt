package services

import host.ServiceHost

/** Keeps the [ServiceHost] the engine's HTTP service is made from; registered when the engine is built. */
class ServiceRegistry {
    @Volatile
    var host: ServiceHost? = null
        private set

    fun register(host: ServiceHost) {
        this.host = host
    }

    companion object {
        @JvmField
        val instance = ServiceRegistry()
    }
}
