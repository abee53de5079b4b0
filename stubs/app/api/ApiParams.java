// The VK SDK's VKParameters under the name the profile and list view models use: api.ApiParams.
package app.api;

public class ApiParams extends api.ApiParams {
    public static ApiParams of(Object... keysAndValues) {
        ApiParams params = new ApiParams();
        params.fill(keysAndValues);
        return params;
    }

    public static ApiParams create(Object... keysAndValues) {
        return of(keysAndValues);
    }
}
