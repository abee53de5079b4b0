// Stand-in for the VK SDK's VKAccessToken under the name the sign-out and menu code use: sdk.SessionCache.
package auth;

public class SessionCache extends sdk.SessionCache {
    public static SessionCache current() {
        return (SessionCache) sdk.SessionCache.current();
    }
}
