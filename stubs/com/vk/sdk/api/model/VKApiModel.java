// Stand-in for the VK SDK's VKApiModel: a Parcelable model filled from its JSON object by parse.
package com.vk.sdk.api.model;

import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class VKApiModel implements Parcelable {
    public VKApiModel parse(JSONObject from) throws JSONException {
        return this;
    }
}
