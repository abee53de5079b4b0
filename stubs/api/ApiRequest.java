// Stand-in for the VK SDK's VKRequest: an HTTP GET of <apiBase>method/<name> with the parameters, access_token and
// v, run off the main thread. The answer goes through the SDK's response runnable (app.dispatch.TaskRunnable kind 8,
// where R8 merged it): JSON to the listener on the main thread via complete(), errors via fail(), retries via
// schedule() and kind 6. Reached as R5.ApiRequest, R5.d_2, app.api.ApiRequest and sdkrequest.ApiRequest too.
package api;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.api.LoadError;
import callback.OperationCallback;
import codec.ApiRequestCodec;
import http.HttpOperation;
import sdk.Merged;
import sdk.RequestListener;
import sdk.Sdk;
import sdk.SessionCache;

public class ApiRequest {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "vk-api");
        thread.setDaemon(true);
        return thread;
    });

    public final String method;
    public final ApiParams params;
    public RequestListener callback;
    /** Failed network attempts so far. */
    public int attempts;
    /** Interactive requests stop quietly on captcha (14) and validation (17). */
    public boolean interactive;
    public HttpOperation operation;
    public Object result;

    public ApiRequest(String method, ApiParams params) {
        this.method = method;
        this.params = params != null ? params : new ApiParams();
    }

    /** Network attempts before fail(); 0 retries without limit. */
    public int getMaxAttempts() {
        return 3;
    }

    public RequestListener getListener() {
        return callback;
    }

    public void setListener(RequestListener listener) {
        callback = listener;
    }

    /** R8 name of the listener. */
    public RequestListener getJ() {
        return callback;
    }

    public void setJ(RequestListener listener) {
        callback = listener;
    }

    public void execute() {
        start();
    }

    /** R8 name of execute. */
    public void d() {
        start();
    }

    public void run() {
        start();
    }

    public String url() {
        Map<String, Object> all = new LinkedHashMap<>(params);
        SessionCache session = SessionCache.current();
        if (session != null && session.token != null) {
            all.put("access_token", session.token);
        }
        all.put("v", Sdk.apiVersion);
        return Sdk.apiBase + "method/" + method + "?" + ApiRequestCodec.encode(all);
    }

    /** Sends the request; the response runnable takes over when it ends. */
    public void start() {
        HttpOperation op = new HttpOperation(url());
        operation = op;
        op.listener = new OperationCallback(appcontext.AppContextHolder.context, op, Merged.taggedSlot(Merged.REQUEST_SLOT, this));
        Runnable response = Merged.taskRunnable(8, op);
        EXECUTOR.execute(() -> {
            op.execute();
            response.run();
        });
    }

    public void schedule(Runnable runnable, long delayMs) {
        Sdk.handler.postDelayed(runnable, delayMs);
    }

    /** The error goes to the listener on the main thread (DispatchRunnable kind 7: listener.v(error)). */
    public void fail(LoadError error) {
        Sdk.handler.post(Merged.dispatchRunnable(this, 7, error));
    }

    /** The answer goes to the listener on the main thread. */
    public static void complete(ApiRequest request, JSONObject json, Object model) {
        request.result = json;
        RequestListener listener = request.callback;
        if (listener != null) {
            Sdk.handler.post(() -> listener.deliver(json, model));
        }
    }
}
