/*
 * Holds one conversation from a chat list response: its unread count and the conversation and last
 * message parsed from JSON, plus a feed author attached afterwards through setFeedAuthor. It can
 * be built from JSON or restored from a Parcel, and writeToParcel writes the fields in the same
 * order that the Parcel constructor reads them.
 */
package mm.vkvideofeeddownload.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.vk.sdk.api.model.VKApiConversation;
import com.vk.sdk.api.model.VKApiMessage;
import com.vk.sdk.api.model.VKApiModel;
import com.vk.sdk.api.model.VkFeedAuthor;
import com.vk.sdk.api.model.a_2;
import com.vk.sdk.api.model.i_2;

import org.json.JSONObject;

public class VKChat extends VKApiModel implements a_2, Parcelable {

    public static Parcelable.Creator<VKChat> CREATOR = new i_2(22);

    public int unread_count;

    public VKApiMessage last_message;

    private VKApiConversation conversation;

    public VkFeedAuthor feedAuthor;

    public VKChat() {
    }

    public VKChat(JSONObject from) {
        parse(from);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other misaligns every later field.
     */
    public VKChat(Parcel source) {
        unread_count = source.readInt();
        last_message = source.readParcelable(VKApiMessage.class.getClassLoader());
        conversation = source.readParcelable(VKApiConversation.class.getClassLoader());
        feedAuthor = source.readParcelable(VkFeedAuthor.class.getClassLoader());
    }

    /**
     * Fills only unread_count, conversation and last_message, and leaves feedAuthor as it was, so
     * the author must be set separately.
     */
    @Override
    public VKChat parse(JSONObject source) {
        unread_count = source.optInt("unread_count");
        conversation = new VKApiConversation(source.optJSONObject("conversation"));
        last_message = new VKApiMessage(source.optJSONObject("last_message"));
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.unread_count);
        dest.writeParcelable(this.last_message, flags);
        dest.writeParcelable(this.conversation, flags);
        dest.writeParcelable(this.feedAuthor, flags);
    }

    @Override
    public int getId() {
        return last_message.getId();
    }

    public void setFeedAuthor(VkFeedAuthor author) {
        feedAuthor = author;
    }
}
