// The VK SDK's VKRequest under an invented name: api.ApiRequest.
package R5

typealias ApiRequest = api.ApiRequest
