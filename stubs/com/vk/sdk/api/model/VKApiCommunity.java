// Stand-in for the VK SDK's VKApiCommunity: a community's name, type and avatars.
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * Parses and parcels only id, name, screen_name, type, is_closed and the three photo URLs; the VK
 * SDK's class also keeps is_admin, admin_level, is_member and a photo size list, which this one
 * drops.
 */
public class VKApiCommunity extends VKApiOwner implements Parcelable {
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_PAGE = 1;
    public static final int TYPE_EVENT = 2;

    public String name;
    public String screen_name;
    /** TYPE_GROUP, TYPE_PAGE or TYPE_EVENT, from the answer's "group", "page" or "event". */
    public int type;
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
        type = in.readInt();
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
        String typeName = from.optString("type", "group");
        type = "page".equals(typeName) ? TYPE_PAGE : "event".equals(typeName) ? TYPE_EVENT : TYPE_GROUP;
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
        dest.writeInt(type);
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
