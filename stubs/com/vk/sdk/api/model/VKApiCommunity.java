// Stand-in for the VK SDK's VKApiCommunity: a community's name, type and avatars.
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class VKApiCommunity extends VKApiOwner implements Parcelable {
    public String name;
    public String screen_name;
    /** "group", "page" or "event". */
    public String type;
    public int is_closed;
    public String photo_50;
    public String photo_100;
    public String photo_200;

    public VKApiCommunity() {
    }

    public VKApiCommunity(JSONObject from) {
        parse(from);
    }

    public VKApiCommunity(Parcel in) {
        super(in);
        name = in.readString();
        screen_name = in.readString();
        type = in.readString();
        is_closed = in.readInt();
        photo_50 = in.readString();
        photo_100 = in.readString();
        photo_200 = in.readString();
    }

    @Override
    public VKApiCommunity parse(JSONObject from) {
        super.parse(from);
        name = from.optString("name");
        screen_name = from.optString("screen_name");
        type = from.optString("type");
        is_closed = from.optInt("is_closed");
        photo_50 = from.optString("photo_50", null);
        photo_100 = from.optString("photo_100", null);
        photo_200 = from.optString("photo_200", null);
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(screen_name);
        dest.writeString(type);
        dest.writeInt(is_closed);
        dest.writeString(photo_50);
        dest.writeString(photo_100);
        dest.writeString(photo_200);
    }

    @Override
    public String toString() {
        return name;
    }

    public static final Parcelable.Creator<VKApiCommunity> CREATOR = new Parcelable.Creator<VKApiCommunity>() {
        public VKApiCommunity createFromParcel(Parcel in) {
            return new VKApiCommunity(in);
        }

        public VKApiCommunity[] newArray(int size) {
            return new VKApiCommunity[size];
        }
    };
}
