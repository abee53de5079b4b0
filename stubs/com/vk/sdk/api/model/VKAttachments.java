// Stand-in for the VK SDK's VKAttachments: a post's attachment list. fill keeps the photos (VKApiPhoto); the app
// reads a post's videos and photos from its own lists.
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class VKAttachments extends ArrayList<VKAttachments.VKApiAttachment> implements Parcelable {
    /** Stand-in for VKAttachments.VKApiAttachment: a model that can be attached to a post. */
    public abstract static class VKApiAttachment extends VKApiModel implements a_2 {
        public abstract CharSequence toAttachmentString();

        public abstract String getType();
    }

    public VKAttachments() {
    }

    public VKAttachments(Parcel in) {
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            VKApiAttachment item = in.readParcelable(VKAttachments.class.getClassLoader());
            if (item != null) {
                add(item);
            }
        }
    }

    public void fill(JSONArray from) {
        if (from == null) {
            return;
        }
        for (int i = 0; i < from.length(); i++) {
            JSONObject item = from.optJSONObject(i);
            if (item != null && "photo".equals(item.optString("type")) && item.optJSONObject("photo") != null) {
                add(new VKApiPhoto(item.optJSONObject("photo")));
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(size());
        for (VKApiAttachment item : this) {
            dest.writeParcelable(item, flags);
        }
    }

    public static final Parcelable.Creator<VKAttachments> CREATOR = new Parcelable.Creator<VKAttachments>() {
        public VKAttachments createFromParcel(Parcel in) {
            return new VKAttachments(in);
        }

        public VKAttachments[] newArray(int size) {
            return new VKAttachments[size];
        }
    };
}
