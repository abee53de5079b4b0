// Stand-in for the VK SDK's VKParameters: the request's parameters, built from key, value pairs
// (VKParameters.from). Also reached as app.api.ApiParams, R5.ApiParams and R5.b_2.
package api;

import java.util.LinkedHashMap;

public class ApiParams extends LinkedHashMap<String, Object> {
    public static ApiParams of(Object... keysAndValues) {
        return new ApiParams().fill(keysAndValues);
    }

    public ApiParams fill(Object... keysAndValues) {
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return this;
    }
}
