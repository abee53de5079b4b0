// Stand-in for the VK SDK's VKApiPhotoAlbum (a photo album): id and title, enough for the app's parcels.
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * Only id and title are parsed and parcelled; the VK SDK's album also carries size, owner_id,
 * description, privacy and thumbnail fields.
 */
public class VKApiPhotoAlbum extends VKApiModel implements a_2, Parcelable {
    public int id;
    public String title;

    public VKApiPhotoAlbum() {
    }

    public VKApiPhotoAlbum(JSONObject from) {
        if (from != null) {
            parse(from);
        }
    }

    public VKApiPhotoAlbum(Parcel in) {
        id = in.readInt();
        title = in.readString();
    }

    @Override
    public VKApiPhotoAlbum parse(JSONObject from) {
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

    public static final Parcelable.Creator<VKApiPhotoAlbum> CREATOR = new Parcelable.Creator<VKApiPhotoAlbum>() {
        public VKApiPhotoAlbum createFromParcel(Parcel in) {
            return new VKApiPhotoAlbum(in);
        }

        public VKApiPhotoAlbum[] newArray(int size) {
            return new VKApiPhotoAlbum[size];
        }
    };
}
