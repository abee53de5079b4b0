// The VK SDK's VKRequest under the name the profile and list view models use: api.ApiRequest.
package app.api;

public class ApiRequest extends api.ApiRequest {
    public ApiRequest(String method, api.ApiParams params) {
        super(method, params);
    }
}
