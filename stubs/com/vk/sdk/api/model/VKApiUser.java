// Stand-in for the VK SDK's VKApiUser: a user's name and avatars.
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class VKApiUser extends VKApiOwner implements Parcelable {
    public String first_name;
    public String last_name;
    public String photo_50;
    public String photo_100;
    public String photo_200;
    public String screen_name;
    public boolean online;

    public VKApiUser() {
    }

    public VKApiUser(JSONObject from) {
        parse(from);
    }

    public VKApiUser(Parcel in) {
        super(in);
        first_name = in.readString();
        last_name = in.readString();
        photo_50 = in.readString();
        photo_100 = in.readString();
        photo_200 = in.readString();
        screen_name = in.readString();
        online = in.readByte() != 0;
    }

    @Override
    public VKApiUser parse(JSONObject from) {
        super.parse(from);
        first_name = from.optString("first_name");
        last_name = from.optString("last_name");
        // A missing photo field gives null in this stub, while the SDK puts in its placeholder
        // camera image url, so callers here must handle null avatars.
        photo_50 = from.optString("photo_50", null);
        photo_100 = from.optString("photo_100", null);
        photo_200 = from.optString("photo_200", null);
        screen_name = from.optString("screen_name");
        online = parsing.JsonUtils.parseBoolean(from, "online");
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(first_name);
        dest.writeString(last_name);
        dest.writeString(photo_50);
        dest.writeString(photo_100);
        dest.writeString(photo_200);
        dest.writeString(screen_name);
        dest.writeByte(online ? (byte) 1 : (byte) 0);
    }

    @Override
    public String toString() {
        return first_name + " " + last_name;
    }

    public static final Parcelable.Creator<VKApiUser> CREATOR = new Parcelable.Creator<VKApiUser>() {
        public VKApiUser createFromParcel(Parcel in) {
            return new VKApiUser(in);
        }

        public VKApiUser[] newArray(int size) {
            return new VKApiUser[size];
        }
    };
}
