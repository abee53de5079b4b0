// Stand-in for the VK SDK's VKApiUniversity (a university): id and name, enough for the app's parcels.
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * Only id and name are parsed and parcelled; the VK SDK's university also carries country_id,
 * city_id, faculty, chair and graduation.
 */
public class VKApiUniversity extends VKApiModel implements a_2, Parcelable {
    public int id;
    public String name;

    public VKApiUniversity() {
    }

    public VKApiUniversity(JSONObject from) {
        if (from != null) {
            parse(from);
        }
    }

    public VKApiUniversity(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    @Override
    public VKApiUniversity parse(JSONObject from) {
        id = from.optInt("id");
        name = from.optString("name");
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
        dest.writeString(name);
    }

    public static final Parcelable.Creator<VKApiUniversity> CREATOR = new Parcelable.Creator<VKApiUniversity>() {
        public VKApiUniversity createFromParcel(Parcel in) {
            return new VKApiUniversity(in);
        }

        public VKApiUniversity[] newArray(int size) {
            return new VKApiUniversity[size];
        }
    };
}
