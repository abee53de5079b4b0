// The VK SDK's VKSdk under the name the feed screen uses for the current session: sdk.Sdk.
package app.collect

object Sdk {
    @JvmStatic
    fun session(): auth.SessionCache? = auth.SessionCache.current()
}
