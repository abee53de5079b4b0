// R8 name of the VK SDK's VKRequest (j = listener, d() = execute): api.ApiRequest.
@file:Suppress("ClassName")

package R5

typealias d_2 = api.ApiRequest
