// The VK SDK's VKError under the name some callers use: app.api.LoadError.
package app.failure

typealias LoadError = app.api.LoadError
