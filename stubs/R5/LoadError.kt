// The VK SDK's VKError under the name some callers use: app.api.LoadError.
package R5

typealias LoadError = app.api.LoadError
