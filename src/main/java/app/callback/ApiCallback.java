// Stand-in for the VK SDK's VKRequest.VKRequestListener as the app's callbacks extend it (also named Y4.ApiCallback
// and api.ApiCallback). The answer reaches them as the SDK's VKResponse, which R8 merged into app.media2.TaggedSlot
// (target and json hold the answer's JSON); that is why this class lives with the app's sources and not in stubs/.
// onResponse, onResult and onSuccess are one method under the names the callers override.
package app.callback;

import org.json.JSONObject;

import app.media2.TaggedSlot;

public class ApiCallback extends sdk.RequestListener {
    /** TaggedSlot kind of a response. */
    public static final int RESPONSE = 30;

    @Override
    public void deliver(JSONObject json, Object model) {
        onResponse(new TaggedSlot(RESPONSE, json));
    }

    public void onResponse(TaggedSlot response) {
        onResult(response);
    }

    public void onResult(TaggedSlot result) {
        onSuccess(result);
    }

    public void onSuccess(TaggedSlot result) {
    }
}
