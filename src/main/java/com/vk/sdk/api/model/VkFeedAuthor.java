/*
 * Holds the author of a post or video as three strings and carries it through a Parcel.
 * writeToParcel writes name, photo and type, and the Parcel constructor reads them back in that
 * same order. A field added to one must be added to the other at the same place.
 */
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The author shown on a post or video: display name, avatar url and "user" or "group".
 */
public class VkFeedAuthor implements Parcelable {
    public String name;
    public String photo;
    public String type;

    public VkFeedAuthor(String name, String photo, String type) {
        this.name = name;
        this.photo = photo;
        this.type = type;
    }

    public VkFeedAuthor(Parcel in) {
        name = in.readString();
        photo = in.readString();
        type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(photo);
        dest.writeString(type);
    }

    public static final Parcelable.Creator<VkFeedAuthor> CREATOR = new Parcelable.Creator<VkFeedAuthor>() {
        public VkFeedAuthor createFromParcel(Parcel in) {
            return new VkFeedAuthor(in);
        }

        public VkFeedAuthor[] newArray(int size) {
            return new VkFeedAuthor[size];
        }
    };
}
