// Stand-in for the VK SDK's VKRequest.VKRequestListener as the request sees it: the answer's JSON and the errors
// arrive here on the main thread. Its one subclass, app.callback.ApiCallback (in the tree, because its methods take
// the app's TaggedSlot, into which R8 merged VKResponse), turns the JSON into the response the callbacks read.
package sdk;

import org.json.JSONObject;

import app.api.LoadError;

public abstract class RequestListener {
    /** onComplete: the answer's JSON and the parsed model (none here). */
    public abstract void deliver(JSONObject json, Object model);

    public void onError(LoadError error) {
    }

    /** R8 name of onError (DispatchRunnable kind 7). */
    public final void v(LoadError error) {
        onError(error);
    }
}
