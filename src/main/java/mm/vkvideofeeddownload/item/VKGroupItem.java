/*
 * Represents a community that arrives as JSON, keeping its id, name, one photo URL and closed
 * flag, and lets it pass between Android components as a Parcel.
 */
package mm.vkvideofeeddownload.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.vk.sdk.api.model.VKAttachments;
import com.vk.sdk.api.model.i_2;

import org.json.JSONObject;

public class VKGroupItem extends VKAttachments.VKApiAttachment implements Parcelable {
    public static final Creator<VKGroupItem> CREATOR = new i_2(23);
    public int id;
    public String name;
    public String photo_50;
    public int is_closed;

    public VKGroupItem(JSONObject o) {
        this.parse(o);
    }

    public VKGroupItem(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.photo_50 = in.readString();
        this.is_closed = in.readInt();
    }

    /**
     * Missing keys fall back to optInt's 0 and optString's empty string; photo_50 takes its value
     * from the "photo_100" key.
     */
    public VKGroupItem parse(JSONObject o) {
        this.id = o.optInt("id");
        this.name = o.optString("name");
        this.photo_50 = o.optString("photo_100");
        this.is_closed = o.optInt("is_closed");
        return this;
    }

    public String getType() {
        return null;
    }

    public CharSequence toAttachmentString() {
        return null;
    }

    public int getId() {
        return this.id;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor: id, name, photo_50, is_closed.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.photo_50);
        dest.writeInt(this.is_closed);
    }
}
