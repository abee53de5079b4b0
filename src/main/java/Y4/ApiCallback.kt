// The VK SDK's VKRequestListener under an invented name: app.callback.ApiCallback.
package Y4

typealias ApiCallback = app.callback.ApiCallback
