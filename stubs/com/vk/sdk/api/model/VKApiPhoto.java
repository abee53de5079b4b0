// Stand-in for the VK SDK's VKApiPhoto: a photo with its sizes. photo_<width> holds the url of the size of about
// that width (from "sizes", or the older photo_<n> keys); width/height are the largest size's.
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class VKApiPhoto extends VKAttachments.VKApiAttachment implements Parcelable {
    public int id;
    public int owner_id;
    public int album_id;
    public long date;
    public String text;
    public int width;
    public int height;
    public String access_key;
    public int likes;
    public boolean user_likes;
    public String photo_75;
    public String photo_130;
    public String photo_200;
    public String photo_320;
    public String photo_510;
    public String photo_604;
    public String photo_605;
    public String photo_807;
    public String photo_810;
    public String photo_1280;
    public String photo_2560;
    public VKPhotoSizes src = new VKPhotoSizes();

    public VKApiPhoto() {
    }

    public VKApiPhoto(JSONObject from) {
        parse(from);
    }

    @Override
    public VKApiPhoto parse(JSONObject from) {
        id = from.optInt("id");
        owner_id = from.optInt("owner_id");
        album_id = from.optInt("album_id");
        date = from.optLong("date");
        text = from.optString("text");
        access_key = from.optString("access_key");
        JSONObject likesObject = from.optJSONObject("likes");
        if (likesObject != null) {
            likes = likesObject.optInt("count");
            user_likes = parsing.JsonUtils.parseBoolean(likesObject, "user_likes");
        }
        JSONArray sizes = from.optJSONArray("sizes");
        if (sizes != null) {
            for (int i = 0; i < sizes.length(); i++) {
                JSONObject size = sizes.optJSONObject(i);
                if (size != null) {
                    put(size.optString("url", size.optString("src")), size.optInt("width"), size.optInt("height"), size.optString("type"));
                }
            }
        } else {
            for (int w : new int[]{75, 130, 604, 807, 1280, 2560}) {
                String url = from.optString("photo_" + w, null);
                if (url != null) {
                    put(url, w, from.optInt("height") * w / Math.max(1, from.optInt("width", w)), null);
                }
            }
        }
        return this;
    }

    private void put(String url, int w, int h, String type) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        VKApiPhotoSize size = VKApiPhotoSize.create(url, w);
        size.height = h;
        size.type = type;
        src.add(size);
        // Here width and height are those of the widest size seen, taken from the "sizes" entries
        // or the photo_<n> keys; the VK SDK's VKApiPhoto reads them from the answer's own "width"
        // and "height" keys.
        if (w >= width) {
            width = w;
            height = h;
        }
        if (w <= 75) photo_75 = url;
        else if (w <= 130) photo_130 = url;
        else if (w <= 200) photo_200 = url;
        else if (w <= 320) photo_320 = url;
        else if (w <= 510) photo_510 = url;
        else if (w <= 605) photo_604 = photo_605 = url;
        else if (w <= 810) photo_807 = photo_810 = url;
        else if (w <= 1280) photo_1280 = url;
        else photo_2560 = url;
    }

    public VKApiPhoto(Parcel in) {
        id = in.readInt();
        owner_id = in.readInt();
        album_id = in.readInt();
        date = in.readLong();
        text = in.readString();
        width = in.readInt();
        height = in.readInt();
        access_key = in.readString();
        likes = in.readInt();
        user_likes = in.readByte() != 0;
        photo_75 = in.readString();
        photo_130 = in.readString();
        photo_200 = in.readString();
        photo_320 = in.readString();
        photo_510 = in.readString();
        photo_604 = in.readString();
        photo_605 = in.readString();
        photo_807 = in.readString();
        photo_810 = in.readString();
        photo_1280 = in.readString();
        photo_2560 = in.readString();
        src = new VKPhotoSizes(in, 0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(owner_id);
        dest.writeInt(album_id);
        dest.writeLong(date);
        dest.writeString(text);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(access_key);
        dest.writeInt(likes);
        dest.writeByte(user_likes ? (byte) 1 : (byte) 0);
        dest.writeString(photo_75);
        dest.writeString(photo_130);
        dest.writeString(photo_200);
        dest.writeString(photo_320);
        dest.writeString(photo_510);
        dest.writeString(photo_604);
        dest.writeString(photo_605);
        dest.writeString(photo_807);
        dest.writeString(photo_810);
        dest.writeString(photo_1280);
        dest.writeString(photo_2560);
        src.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public CharSequence toAttachmentString() {
        StringBuilder sb = new StringBuilder("photo").append(owner_id).append('_').append(id);
        if (!TextUtils.isEmpty(access_key)) {
            sb.append('_').append(access_key);
        }
        return sb;
    }

    @Override
    public String getType() {
        return "photo";
    }

    public static final Parcelable.Creator<VKApiPhoto> CREATOR = new Parcelable.Creator<VKApiPhoto>() {
        public VKApiPhoto createFromParcel(Parcel in) {
            return new VKApiPhoto(in);
        }

        public VKApiPhoto[] newArray(int size) {
            return new VKApiPhoto[size];
        }
    };
}
