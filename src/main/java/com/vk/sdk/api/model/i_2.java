// R8 name of the merged Parcelable.Creator of the app's VK items, chosen by code: 15 VKGroupItem (SDK package),
// 22 VKChat, 23 VKGroupItem (item package), 24 VkFavFeedPost. Also named IndexedParcelableCreator.
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import mm.vkvideofeeddownload.item.VKChat;
import mm.vkvideofeeddownload.item.VkFavFeedPost;

@SuppressWarnings("rawtypes")
public class i_2 implements Parcelable.Creator {
    public final int type;

    public i_2(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (type) {
            case 15:
                return new VKGroupItem(in);
            case 22:
                return new VKChat(in);
            case 23:
                return new mm.vkvideofeeddownload.item.VKGroupItem(in);
            default:
                return new VkFavFeedPost(in);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 15:
                return new VKGroupItem[size];
            case 22:
                return new VKChat[size];
            case 23:
                return new mm.vkvideofeeddownload.item.VKGroupItem[size];
            default:
                return new VkFavFeedPost[size];
        }
    }
}
