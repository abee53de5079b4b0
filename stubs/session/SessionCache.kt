// The VK SDK's VKAccessToken under the name the sign-in result uses: sdk.SessionCache.
package session

typealias SessionCache = sdk.SessionCache
