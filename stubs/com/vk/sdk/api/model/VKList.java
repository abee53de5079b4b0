// Stand-in for the VK SDK's VKList: a list of models that travels in a parcel.
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class VKList<T> extends ArrayList<T> implements Parcelable {
    /**
     * Only callers set count here; the SDK's VKList also fills it from a response's count.
     */
    public int count;

    public VKList() {
    }

    @SuppressWarnings("unchecked")
    public VKList(Parcel in) {
        count = in.readInt();
        ArrayList<Object> items = in.readArrayList(VKList.class.getClassLoader());
        if (items != null) {
            for (Object item : items) {
                add((T) item);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeList(this);
    }

    public static final Parcelable.Creator<VKList<?>> CREATOR = new Parcelable.Creator<VKList<?>>() {
        public VKList<?> createFromParcel(Parcel in) {
            return new VKList<Object>(in);
        }

        public VKList<?>[] newArray(int size) {
            return new VKList<?>[size];
        }
    };
}
