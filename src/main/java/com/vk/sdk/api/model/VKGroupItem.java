/*
 * Holds one group entry (id, name, photo address, closed flag) that is filled either from a JSON
 * object through parse or from a Parcel through the Parcel constructor, and can be written back to
 * a Parcel. Both paths set the same four fields.
 */
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class VKGroupItem extends VKAttachments.VKApiAttachment implements Parcelable {
    public int id;
    public String name;
    public String photo_50;
    public int is_closed;


    public static final Creator<VKGroupItem> CREATOR = new IndexedParcelableCreator(15);

    public VKGroupItem(JSONObject from) {
        parse(from);
    }


    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getType() {
        return null;
    }

    @Override
    public CharSequence toAttachmentString() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads fields back by position, so this write order must match its
        // read order.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.photo_50);
        dest.writeInt(this.is_closed);
    }

    @Override
    public VKGroupItem parse(JSONObject from) {
        // Absent keys do not throw: optInt yields 0 and optString yields its default.
        this.id = from.optInt("id");
        this.name = from.optString("name");
        this.photo_50 = from.optString("photo_100");
        this.is_closed = from.optInt("is_closed");
        return this;
    }

    public VKGroupItem(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.photo_50 = in.readString();
        this.is_closed = in.readInt();
    }


}
