// Stand-in for the VK SDK's VKApiCommunityFull: a community's page as groups.getById gives it.
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * Unlike the VK SDK's VKApiCommunityFull, whose Counters is Parcelable and is written with the
 * rest, this stub leaves counters out of the parcel, so a copy read back through CREATOR always
 * has counters null.
 */
public class VKApiCommunityFull extends VKApiCommunity implements Parcelable {
    public static class Counters {
        public int photos;
        public int videos;
        public int albums;

        Counters(JSONObject from) {
            photos = from.optInt("photos");
            videos = from.optInt("videos");
            albums = from.optInt("albums");
        }
    }

    public String status;
    public String activity;
    public int members_count;
    /** 1 when the viewer is a member. */
    public int member_status;
    public Counters counters;

    public VKApiCommunityFull() {
    }

    public VKApiCommunityFull(JSONObject from) {
        parse(from);
    }

    public VKApiCommunityFull(Parcel in) {
        super(in);
        status = in.readString();
        activity = in.readString();
        members_count = in.readInt();
        member_status = in.readInt();
    }

    @Override
    public VKApiCommunityFull parse(JSONObject from) {
        super.parse(from);
        status = from.optString("status");
        activity = from.optString("activity");
        members_count = from.optInt("members_count");
        member_status = from.optInt("member_status");
        JSONObject countersObject = from.optJSONObject("counters");
        counters = countersObject != null ? new Counters(countersObject) : null;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(status);
        dest.writeString(activity);
        dest.writeInt(members_count);
        dest.writeInt(member_status);
    }

    public static final Parcelable.Creator<VKApiCommunityFull> CREATOR = new Parcelable.Creator<VKApiCommunityFull>() {
        public VKApiCommunityFull createFromParcel(Parcel in) {
            return new VKApiCommunityFull(in);
        }

        public VKApiCommunityFull[] newArray(int size) {
            return new VKApiCommunityFull[size];
        }
    };
}
