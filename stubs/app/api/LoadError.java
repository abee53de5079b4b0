// Stand-in for the VK SDK's VKError: code -101 is an API error whose apiError holds the server's error_code and
// error_msg; -102 a cancelled and -105 a failed HTTP request. The same class is reached as api.LoadError,
// R5.LoadError, app.failure.LoadError, errors.LoadError and u5.c_2.
package app.api;

import org.json.JSONException;
import org.json.JSONObject;

public class LoadError {
    public static final int API_ERROR = -101;
    public static final int CANCELED = -102;
    public static final int HTTP_FAILED = -105;

    public int code;
    public String message;
    public String reason;
    public LoadError apiError;

    public LoadError(int code) {
        this.code = code;
    }

    /** The "error" object of an API answer. */
    public LoadError(JSONObject error) throws JSONException {
        LoadError inner = new LoadError(error.getInt("error_code"));
        inner.message = error.optString("error_msg");
        this.code = API_ERROR;
        this.apiError = inner;
    }

    public String getText() {
        return message;
    }

    public String getDetail() {
        return message;
    }

    public String getQuery() {
        return message;
    }

    @Override
    public String toString() {
        return apiError != null ? "LoadError(" + code + ", " + apiError + ")" : "LoadError(" + code + ", " + message + ")";
    }
}
