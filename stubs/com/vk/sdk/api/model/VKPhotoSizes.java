// Stand-in for the VK SDK's VKPhotoSizes: the sizes of one image.
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Only parcelling here; the SDK's class also parses sizes from JSON and picks one by type or
 * dimension.
 */
public class VKPhotoSizes extends ArrayList<VKApiPhotoSize> implements Parcelable {
    public VKPhotoSizes() {
    }

    public VKPhotoSizes(Parcel in, int unused) {
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            add(new VKApiPhotoSize(in, 0));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(size());
        for (VKApiPhotoSize item : this) {
            item.writeToParcel(dest, flags);
        }
    }

    public static final Parcelable.Creator<VKPhotoSizes> CREATOR = new Parcelable.Creator<VKPhotoSizes>() {
        public VKPhotoSizes createFromParcel(Parcel in) {
            return new VKPhotoSizes(in, 0);
        }

        public VKPhotoSizes[] newArray(int size) {
            return new VKPhotoSizes[size];
        }
    };
}
