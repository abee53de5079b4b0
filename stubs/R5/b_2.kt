// R8 name of the VK SDK's VKParameters factory (VKParameters.from, renamed b): api.ApiParams.
@file:Suppress("ClassName")

package R5

object b_2 {
    @JvmStatic
    fun b(vararg keysAndValues: Any?): api.ApiParams = api.ApiParams.of(*keysAndValues)
}
