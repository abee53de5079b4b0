// Stand-in for the VK SDK's VKApiConversation (a conversation (peer type)): id and type, enough for the app's parcels.
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class VKApiConversation extends VKApiModel implements a_2, Parcelable {
    public int id;
    public String type;

    public VKApiConversation() {
    }

    public VKApiConversation(JSONObject from) {
        if (from != null) {
            parse(from);
        }
    }

    public VKApiConversation(Parcel in) {
        id = in.readInt();
        type = in.readString();
    }

    @Override
    public VKApiConversation parse(JSONObject from) {
        id = from.optInt("id");
        type = from.optString("type");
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
        dest.writeString(type);
    }

    public static final Parcelable.Creator<VKApiConversation> CREATOR = new Parcelable.Creator<VKApiConversation>() {
        public VKApiConversation createFromParcel(Parcel in) {
            return new VKApiConversation(in);
        }

        public VKApiConversation[] newArray(int size) {
            return new VKApiConversation[size];
        }
    };
}
