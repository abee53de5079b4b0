// Stand-in for the VK SDK's VKApiPhotoSize: one size of an image (url, width, height, type letter).
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VKApiPhotoSize implements Parcelable {
    public String src;
    public int width;
    public int height;
    public String type;

    public VKApiPhotoSize() {
    }

    public VKApiPhotoSize(Parcel in, int unused) {
        src = in.readString();
        width = in.readInt();
        height = in.readInt();
        type = in.readString();
    }

    /**
     * Here height is three quarters of width (640 gives 480) and type stays null; the SDK's
     * two-argument create makes a square size and sets the type letter.
     */
    public static VKApiPhotoSize create(String url, int width) {
        VKApiPhotoSize size = new VKApiPhotoSize();
        size.src = url;
        size.width = width;
        size.height = width * 3 / 4;
        return size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(src);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(type);
    }

    public static final Parcelable.Creator<VKApiPhotoSize> CREATOR = new Parcelable.Creator<VKApiPhotoSize>() {
        public VKApiPhotoSize createFromParcel(Parcel in) {
            return new VKApiPhotoSize(in, 0);
        }

        public VKApiPhotoSize[] newArray(int size) {
            return new VKApiPhotoSize[size];
        }
    };
}
