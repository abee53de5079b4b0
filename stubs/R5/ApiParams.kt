// R8-era name of the VK SDK's VKParameters factory (VKParameters.from): api.ApiParams.
package R5

object ApiParams {
    @JvmStatic
    fun of(vararg keysAndValues: Any?): api.ApiParams = api.ApiParams.of(*keysAndValues)
}
