// Stand-in for the VK SDK's VKApiUserFull: a user's profile as users.get / friends.get give it (city, country,
// counters, relation to the viewer).
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class VKApiUserFull extends VKApiUser implements Parcelable {
    /** A city or country: id and title. */
    public static class Place {
        public int id;
        public String title;

        Place(JSONObject from) {
            id = from.optInt("id");
            title = from.optString("title");
        }

        Place(int id, String title) {
            this.id = id;
            this.title = title;
        }
    }

    public static class Counters {
        public int photos;
        public int videos;
        public int albums;
        public int friends;
        public int followers;
        public int groups;
        public int pages;

        /**
         * A missing counter reads as 0 here; the SDK's Counters reads it as -1, its mark for an
         * absent counter.
         */
        Counters(JSONObject from) {
            photos = from.optInt("photos");
            videos = from.optInt("videos");
            albums = from.optInt("albums");
            friends = from.optInt("friends");
            followers = from.optInt("followers");
            groups = from.optInt("groups");
            pages = from.optInt("pages");
        }
    }

    public Place city;
    public Place country;
    public Counters counters;
    public String status;
    public long last_seen;
    /** 0 none, 1 request sent, 2 request received, 3 friends. */
    public int friend_status;
    public boolean is_friend;
    public boolean blacklisted_by_me;

    public VKApiUserFull() {
    }

    public VKApiUserFull(JSONObject from) {
        parse(from);
    }

    public VKApiUserFull(Parcel in) {
        super(in);
        status = in.readString();
        last_seen = in.readLong();
        friend_status = in.readInt();
        is_friend = in.readByte() != 0;
        blacklisted_by_me = in.readByte() != 0;
        String cityTitle = in.readString();
        city = cityTitle != null ? new Place(in.readInt(), cityTitle) : null;
        String countryTitle = in.readString();
        country = countryTitle != null ? new Place(in.readInt(), countryTitle) : null;
    }

    @Override
    public VKApiUserFull parse(JSONObject from) {
        super.parse(from);
        // city and country are this stub's Place with id and title only, where the SDK uses its
        // own city and country models.
        JSONObject cityObject = from.optJSONObject("city");
        city = cityObject != null ? new Place(cityObject) : null;
        JSONObject countryObject = from.optJSONObject("country");
        country = countryObject != null ? new Place(countryObject) : null;
        JSONObject countersObject = from.optJSONObject("counters");
        counters = countersObject != null ? new Counters(countersObject) : null;
        status = from.optString("status");
        JSONObject lastSeen = from.optJSONObject("last_seen");
        last_seen = lastSeen != null ? lastSeen.optLong("time") : 0;
        friend_status = from.optInt("friend_status");
        is_friend = parsing.JsonUtils.parseBoolean(from, "is_friend");
        blacklisted_by_me = parsing.JsonUtils.parseBoolean(from, "blacklisted_by_me");
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // counters are not written, so a copy rebuilt from a parcel has null counters; the SDK's
        // class keeps them.
        super.writeToParcel(dest, flags);
        dest.writeString(status);
        dest.writeLong(last_seen);
        dest.writeInt(friend_status);
        dest.writeByte(is_friend ? (byte) 1 : (byte) 0);
        dest.writeByte(blacklisted_by_me ? (byte) 1 : (byte) 0);
        dest.writeString(city != null ? city.title : null);
        if (city != null) dest.writeInt(city.id);
        dest.writeString(country != null ? country.title : null);
        if (country != null) dest.writeInt(country.id);
    }

    public static final Parcelable.Creator<VKApiUserFull> CREATOR = new Parcelable.Creator<VKApiUserFull>() {
        public VKApiUserFull createFromParcel(Parcel in) {
            return new VKApiUserFull(in);
        }

        public VKApiUserFull[] newArray(int size) {
            return new VKApiUserFull[size];
        }
    };
}
