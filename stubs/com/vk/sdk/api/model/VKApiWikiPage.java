// Stand-in for the VK SDK's VKApiWikiPage (a wiki page): id and title, enough for the app's parcels.
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * Only id and title are parsed and parcelled; the VK SDK's wiki page also carries group_id,
 * creator_id and source.
 */
public class VKApiWikiPage extends VKApiModel implements a_2, Parcelable {
    public int id;
    public String title;

    public VKApiWikiPage() {
    }

    public VKApiWikiPage(JSONObject from) {
        if (from != null) {
            parse(from);
        }
    }

    public VKApiWikiPage(Parcel in) {
        id = in.readInt();
        title = in.readString();
    }

    @Override
    public VKApiWikiPage parse(JSONObject from) {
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

    public static final Parcelable.Creator<VKApiWikiPage> CREATOR = new Parcelable.Creator<VKApiWikiPage>() {
        public VKApiWikiPage createFromParcel(Parcel in) {
            return new VKApiWikiPage(in);
        }

        public VKApiWikiPage[] newArray(int size) {
            return new VKApiWikiPage[size];
        }
    };
}
