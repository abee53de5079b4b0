// Stand-in for the VK SDK's VKApiSchool (a school): id and name, enough for the app's parcels.
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * Only id and name are parsed and parcelled; the VK SDK's school also carries country_id, city_id
 * and the study years.
 */
public class VKApiSchool extends VKApiModel implements a_2, Parcelable {
    public int id;
    public String name;

    public VKApiSchool() {
    }

    public VKApiSchool(JSONObject from) {
        if (from != null) {
            parse(from);
        }
    }

    public VKApiSchool(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    @Override
    public VKApiSchool parse(JSONObject from) {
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

    public static final Parcelable.Creator<VKApiSchool> CREATOR = new Parcelable.Creator<VKApiSchool>() {
        public VKApiSchool createFromParcel(Parcel in) {
            return new VKApiSchool(in);
        }

        public VKApiSchool[] newArray(int size) {
            return new VKApiSchool[size];
        }
    };
}
