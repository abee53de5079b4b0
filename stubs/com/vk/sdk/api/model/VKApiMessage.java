// Stand-in for the VK SDK's VKApiMessage (a message): id and text, enough for the app's parcels.
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * Only id and text are parsed and parcelled; the VK SDK's message also carries user_id, date,
 * read_state, out and attachments.
 */
public class VKApiMessage extends VKApiModel implements a_2, Parcelable {
    public int id;
    public String text;

    public VKApiMessage() {
    }

    public VKApiMessage(JSONObject from) {
        if (from != null) {
            parse(from);
        }
    }

    public VKApiMessage(Parcel in) {
        id = in.readInt();
        text = in.readString();
    }

    @Override
    public VKApiMessage parse(JSONObject from) {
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

    public static final Parcelable.Creator<VKApiMessage> CREATOR = new Parcelable.Creator<VKApiMessage>() {
        public VKApiMessage createFromParcel(Parcel in) {
            return new VKApiMessage(in);
        }

        public VKApiMessage[] newArray(int size) {
            return new VKApiMessage[size];
        }
    };
}
