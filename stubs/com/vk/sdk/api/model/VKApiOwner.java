// Stand-in for the VK SDK's VKApiOwner: a user or community (id).
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class VKApiOwner extends VKApiModel implements a_2, Parcelable {
    public int id;

    public VKApiOwner() {
    }

    public VKApiOwner(JSONObject from) {
        parse(from);
    }

    public VKApiOwner(Parcel in) {
        id = in.readInt();
    }

    @Override
    public VKApiOwner parse(JSONObject from) {
        id = from.optInt("id");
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
    }

    public static final Parcelable.Creator<VKApiOwner> CREATOR = new Parcelable.Creator<VKApiOwner>() {
        public VKApiOwner createFromParcel(Parcel in) {
            return new VKApiOwner(in);
        }

        public VKApiOwner[] newArray(int size) {
            return new VKApiOwner[size];
        }
    };
}
