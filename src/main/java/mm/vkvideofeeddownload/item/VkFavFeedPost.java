/*
 * Turns one wall post from JSON into a Parcelable item with counters, text, source and media
 * lists, and converts its media into PhotoItem entries for display. parse reads the post's own
 * attachments, or, if it has none, those of the posts in its copy_history, and collects videos and
 * photos into vkApiVideo2 and vKApiPhoto2. A separate pair of lists, vkApiVideo and vKApiPhoto, is
 * filled only through the setters, and getPostImages and the Parcel round trip use this pair. The
 * feed author is likewise supplied from outside through setFeedAuthor.
 */
package mm.vkvideofeeddownload.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.vk.sdk.api.model.VKApiPhoto;
import com.vk.sdk.api.model.VKApiVideo;
import com.vk.sdk.api.model.VKAttachments;
import com.vk.sdk.api.model.VkFeedAuthor;
import com.vk.sdk.api.model.i_2;

import parsing.JsonUtils;

import java.util.ArrayList;

import gallery.PhotoItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VkFavFeedPost extends VKAttachments.VKApiAttachment implements Parcelable {

    public static final Creator<VkFavFeedPost> CREATOR = new i_2(24);
    /**
     * Owner of the post, taken from owner_id or, for a repost with attachments, from the reposted
     * entry; it is the first number in toAttachmentString.
     */
    public int sourceId;
    public boolean user_likes;
    public int likes_count;
    /**
     * Set to 1 when the JSON is_favorite flag is true, otherwise 0.
     */
    public int is_favorite;
    public long date;
    public int view;
    public int postId;
    public String text;
    public VkFeedAuthor feedAuthor;
    public ArrayList<VKApiVideo> vkApiVideo;
    public ArrayList<VKApiPhoto> vKApiPhoto;
    /**
     * Initialised here so that parse can call fill on it without a null check.
     */
    public VKAttachments attachments = new VKAttachments();
    public ArrayList<VKApiVideo> vkApiVideo2 = new ArrayList<>();
    public ArrayList<VKApiPhoto> vKApiPhoto2 = new ArrayList<>();
    /**
     * Raw attachments array that parse read last; it is not written to the Parcel.
     */
    public JSONArray attachments2;
    public String post_source;

    public VkFavFeedPost(JSONObject o) throws JSONException {
        this.parse(o);
    }

    /**
     * Reads in the exact order that writeToParcel writes; the photo and video lists restored here
     * are the setter-backed ones.
     */
    public VkFavFeedPost(Parcel in) {
        this.sourceId = in.readInt();
        this.date = in.readLong();
        this.postId = in.readInt();
        this.view = in.readInt();
        this.text = in.readString();
        this.user_likes = in.readByte() != 0;
        this.likes_count = in.readInt();
        this.is_favorite = in.readInt();
        this.feedAuthor = in.readParcelable(VkFeedAuthor.class.getClassLoader());
        this.vkApiVideo = in.readArrayList(VKApiVideo.class.getClassLoader());
        this.vKApiPhoto = in.readArrayList(VKApiPhoto.class.getClassLoader());
        this.attachments = in.readParcelable(VKAttachments.class.getClassLoader());
        this.post_source = in.readString();
    }

    /**
     * Absent keys leave defaults: optInt and optLong give 0 and optString gives an empty string.
     * The views, likes and post_source values are nested objects and are read only when present.
     */
    public VkFavFeedPost parse(JSONObject o) throws JSONException {
        this.sourceId = o.optInt("owner_id");
        this.is_favorite = o.optBoolean("is_favorite") ? 1 : 0;
        this.postId = o.optInt("id");
        this.text = o.optString("text");
        this.date = o.optLong("date");
        JSONObject child = o.optJSONObject("views");
        if (child != null) {
            this.view = child.optInt("count");
        }

        child = o.optJSONObject("likes");
        if (child != null) {
            this.likes_count = child.optInt("count");
            this.user_likes = JsonUtils.parseBoolean(child, "user_likes");
        }
        child = o.optJSONObject("post_source");
        if (child != null) {
            post_source = child.optString("type");
        }
        // The post's own attachments take priority: copy_history is consulted only when the post
        // has no attachments key at all.
        if (o.has("attachments")) {
            this.attachments.fill(o.optJSONArray("attachments"));
            attachments2 = o.optJSONArray("attachments");

            if (attachments2 != null && attachments2.length() > 0) {
                // Two separate passes, one for videos and one for photos, each keeping the order
                // in which the attachments appear.
                for (int i = 0; i < attachments2.length(); ++i) {
                    final JSONObject attObject = attachments2.optJSONObject(i);

                    if (attObject.has("video")) {
                        final JSONObject vid = attObject.getJSONObject("video");
                        final VKApiVideo v = new VKApiVideo();
                        v.parse(vid);
                        this.vkApiVideo2.add(v);
                    }
                }

                for (int i = 0; i < attachments2.length(); ++i) {
                    final JSONObject photoPost = attachments2.getJSONObject(i);
                    if (photoPost.has("photo")) {
                        final JSONObject photo = photoPost.getJSONObject("photo");
                        final VKApiPhoto vkp = new VKApiPhoto();
                        vkp.parse(photo);
                        this.vKApiPhoto2.add(vkp);
                    }
                }
            }
        }
        else if (o.has("copy_history")) {

            final JSONArray copyHistory = o.optJSONArray("copy_history");
            if (copyHistory != null && copyHistory.length() > 0) {
                // Each copy_history entry overwrites text and date, so with several entries the
                // last one wins, while its media are appended to the same lists, so they
                // accumulate. For example, two reposts with one video each leave the text of the
                // second and two videos in vkApiVideo2.
                for (int i = 0; i < copyHistory.length(); ++i) {
                    final JSONObject post = copyHistory.getJSONObject(i);
                    this.text = post.optString("text");
                    this.date = post.optLong("date");

                    if (post.has("attachments")) {

                        this.attachments.fill(post.optJSONArray("attachments"));
                        attachments2 = post.optJSONArray("attachments");
                        // sourceId changes only for entries that carry attachments, so it can
                        // point to a different entry than text and date.
                        this.sourceId = post.optInt("owner_id");
                        if (attachments2 != null && attachments2.length() > 0) {

                            for (int i1 = 0; i1 < attachments2.length(); ++i1) {
                                final JSONObject attObject = attachments2.optJSONObject(i1);
                                if (attObject.has("video")) {
                                    final JSONObject vid = attObject.getJSONObject("video");
                                    final VKApiVideo v = new VKApiVideo();
                                    v.parse(vid);
                                    this.vkApiVideo2.add(v);
                                }
                            }

                            for (int i1 = 0; i1 < attachments2.length(); ++i1) {
                                final JSONObject photoPost = attachments2.getJSONObject(i1);
                                if (photoPost.has("photo")) {
                                    final JSONObject photo = photoPost.getJSONObject("photo");
                                    final VKApiPhoto vkp = new VKApiPhoto();
                                    vkp.parse(photo);
                                    this.vKApiPhoto2.add(vkp);
                                }
                            }
                        }
                    }
                }
            }
        }

        return this;
    }

    public String getType() {
        return "wall";
    }

    public CharSequence toAttachmentString() {
        // For sourceId -20 and postId 7 this yields "wall-20_7".
        final StringBuilder sb = new StringBuilder("wall");
        sb.append(this.sourceId);
        sb.append('_');
        sb.append(this.postId);
        return sb;
    }

    public int getId() {
        return this.postId;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Field order here defines the Parcel layout and must match the Parcel constructor;
     * vkApiVideo2, vKApiPhoto2 and attachments2 are not written.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sourceId);
        dest.writeLong(this.date);
        dest.writeInt(this.postId);
        dest.writeInt(this.view);
        dest.writeString(this.text);
        dest.writeByte(this.user_likes ? (byte) 1 : (byte) 0);
        dest.writeInt(this.likes_count);
        dest.writeInt(this.is_favorite);
        dest.writeParcelable(this.feedAuthor, flags);
        dest.writeList(this.vkApiVideo);
        dest.writeList(this.vKApiPhoto);
        dest.writeParcelable(this.attachments, flags);
        dest.writeString(this.post_source);
    }

    public ArrayList<VKApiVideo> getVkApiVideo() {
        return vkApiVideo;
    }

    public void setVkApiVideo(ArrayList<VKApiVideo> v) {
        vkApiVideo = v;
    }

    public ArrayList<PhotoItem> getPostImages() {
        // Sizes both lists first, counting null as empty, so that the result is allocated at its
        // final capacity.
        final ArrayList[] arrays = new ArrayList[]{this.vKApiPhoto, this.vkApiVideo};
        int size = 0;

        for (final ArrayList array : arrays) {
            size += array == null ? 0 : array.size();
        }

        final ArrayList<PhotoItem> list = new ArrayList<>(size);

        // Photos come first, tagged 1, then videos, tagged 2; with 3 photos and 2 videos the
        // result has 5 entries, with the photos at indices 0 to 2.
        if (this.vKApiPhoto != null) for (final VKApiPhoto item : this.vKApiPhoto) {
            PhotoItem element = new PhotoItem(item, 1);
            list.add(element);
        }

        if (this.vkApiVideo != null) for (final VKApiVideo vid : this.vkApiVideo) {
            PhotoItem element = new PhotoItem(vid, 2);
            list.add(element);
        }

        return list;
    }

    public void setVkApiPhoto(ArrayList<VKApiPhoto> v) {
        vKApiPhoto = v;
    }

    public void setText(String t) {
        text = t;
    }

    public String getText() {
        return text;
    }

    public void setFeedAuthor(VkFeedAuthor author) {
        feedAuthor = author;
    }

    public void setlikes_count(int count) {
        likes_count = count;
    }

    public void setUser_likes(boolean l) {
        user_likes = l;
    }

    public void setFavorite(int f) {
        is_favorite = f;
    }
}
