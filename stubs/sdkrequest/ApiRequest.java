// The VK SDK's VKRequest under the name App.onCreate uses for stats.trackVisitor: api.ApiRequest. mode is the SDK's
// "attempts" (0 = retry without limit).
package sdkrequest;

public class ApiRequest extends api.ApiRequest {
    public int mode = 3;

    public ApiRequest(String method, api.ApiParams params) {
        super(method, params);
    }

    @Override
    public int getMaxAttempts() {
        return mode;
    }
}
