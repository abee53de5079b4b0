// Stand-in for the VK SDK's VKJsonOperation/VKHttpOperation: one HTTP GET whose JSON answer TaskRunnable kind 8
// reads. state 5 = finished, 6 = cancelled; error holds what went wrong (IOException, bad JSON).
package http;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.HttpResponse;

public class HttpOperation {
    public static final int CREATED = 1;
    public static final int EXECUTING = 3;
    public static final int FINISHED = 5;
    public static final int CANCELED = 6;

    public final String url;
    public Object listener;
    public volatile int state = CREATED;
    public Exception error;
    public HttpResponse response;
    public JSONObject responseJson;

    public HttpOperation(String url) {
        this.url = url;
    }

    /** Runs the request on the calling thread. */
    public void execute() {
        if (state == CANCELED) {
            return;
        }
        state = EXECUTING;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            try {
                int status = connection.getResponseCode();
                InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
                response = new HttpResponse(status, in == null ? new byte[0] : readAll(in));
            } finally {
                connection.disconnect();
            }
            if (response.statusCode != 200) {
                throw new IOException("HTTP " + response.statusCode);
            }
            responseJson = new JSONObject(response.text());
        } catch (IOException | JSONException e) {
            error = e;
        }
        if (state != CANCELED) {
            state = FINISHED;
        }
    }

    public void cancel() {
        state = CANCELED;
    }

    /** The body as JSON, or null. */
    public JSONObject parseJson() {
        try {
            return response == null ? null : new JSONObject(response.text());
        } catch (JSONException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
