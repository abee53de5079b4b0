// Stand-in for the VK SDK's VKCallback<VKAccessToken>: told the session once sign-in succeeds (app.auth.Sdk.deliverResult).
package session;

public interface ResultCallback<T> {
    void onResult(T result);
}
