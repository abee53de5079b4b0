// Stand-in for the VK SDK's VKApiPlace (a place): id and title, enough for the app's parcels.
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * Only id and title are parsed and parcelled; the VK SDK's place also carries latitude, longitude,
 * address, city_id and country_id.
 */
public class VKApiPlace extends VKApiModel implements a_2, Parcelable {
    public int id;
    public String title;

    public VKApiPlace() {
    }

    public VKApiPlace(JSONObject from) {
        if (from != null) {
            parse(from);
        }
    }

    public VKApiPlace(Parcel in) {
        id = in.readInt();
        title = in.readString();
    }

    @Override
    public VKApiPlace parse(JSONObject from) {
        id = from.optInt("id");
        title = from.optString("title");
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
        dest.writeString(title);
    }

    public static final Parcelable.Creator<VKApiPlace> CREATOR = new Parcelable.Creator<VKApiPlace>() {
        public VKApiPlace createFromParcel(Parcel in) {
            return new VKApiPlace(in);
        }

        public VKApiPlace[] newArray(int size) {
            return new VKApiPlace[size];
        }
    };
}
