// Stand-in for the VK SDK's VKApiPostedPhoto: a photo attached to a post.
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class VKApiPostedPhoto extends VKApiPhoto implements Parcelable {
    public VKApiPostedPhoto() {
    }

    public VKApiPostedPhoto(JSONObject from) {
        super(from);
    }

    public VKApiPostedPhoto(Parcel in) {
        super(in);
    }

    @Override
    public String getType() {
        return "posted_photo";
    }

    public static final Parcelable.Creator<VKApiPostedPhoto> CREATOR = new Parcelable.Creator<VKApiPostedPhoto>() {
        public VKApiPostedPhoto createFromParcel(Parcel in) {
            return new VKApiPostedPhoto(in);
        }

        public VKApiPostedPhoto[] newArray(int size) {
            return new VKApiPostedPhoto[size];
        }
    };
}
