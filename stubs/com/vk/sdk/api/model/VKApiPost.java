// Stand-in for the VK SDK's VKApiPost (a wall post): id and text, enough for the app's parcels.
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * Only id and text are parsed and parcelled; the VK SDK's post also carries from_id, to_id, date,
 * counters and attachments.
 */
public class VKApiPost extends VKApiModel implements a_2, Parcelable {
    public int id;
    public String text;

    public VKApiPost() {
    }

    public VKApiPost(JSONObject from) {
        if (from != null) {
            parse(from);
        }
    }

    public VKApiPost(Parcel in) {
        id = in.readInt();
        text = in.readString();
    }

    @Override
    public VKApiPost parse(JSONObject from) {
        id = from.optInt("id");
        text = from.optString("text");
        return this;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(text);
    }

    public static final Parcelable.Creator<VKApiPost> CREATOR = new Parcelable.Creator<VKApiPost>() {
        public VKApiPost createFromParcel(Parcel in) {
            return new VKApiPost(in);
        }

        public VKApiPost[] newArray(int size) {
            return new VKApiPost[size];
        }
    };
}
