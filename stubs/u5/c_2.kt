// R8 name of the VK SDK's VKError as DispatchRunnable kind 7 hands it to the request's listener: app.api.LoadError.
@file:Suppress("ClassName")

package u5

typealias c_2 = app.api.LoadError
