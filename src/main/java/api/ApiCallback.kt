// The VK SDK's VKRequestListener under an invented name: app.callback.ApiCallback.
package api

typealias ApiCallback = app.callback.ApiCallback
