/*
 * Builds a post from a JSON wall, newsfeed or bookmark item, resolves its authors from a lookup by
 * id, and carries it through a Parcel. parse fills the scalar fields and the parsed media lists.
 * Callers then set the shown lists, which getPostImages turns into mosaic items with photos first.
 * The Parcel form writes only the shown lists, restores them into both pairs, and leaves out
 * copy_history and attachments2.
 */
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A wall, newsfeed or bookmarked post. Newsfeed items name the post by source_id/post_id, walls by
 * owner_id/id. A repost (copy_history) takes its media from the copied post, whose owner and text are
 * copy_owner_id and copy_text. vkApiVideo2/vKApiPhoto2 are the parsed media; the lists set through
 * setVkApiVideo/setVkApiPhoto are the ones shown (postImages).
 */
public class VkFeedPost implements Parcelable {
    public int sourceId;
    public int postId;
    public long date;
    public String text;
    public int view;
    public int likes_count;
    public boolean user_likes;
    public int is_favorite;
    public JSONArray copy_history;
    public int copy_owner_id;
    public String copy_text;
    public JSONArray attachments2;
    public ArrayList<VKApiVideo> vkApiVideo2 = new ArrayList<>();
    public ArrayList<VKApiPhoto> vKApiPhoto2 = new ArrayList<>();
    public ArrayList<VKApiVideo> vkApiVideo = new ArrayList<>();
    public ArrayList<VKApiPhoto> vKApiPhoto = new ArrayList<>();
    public VkFeedAuthor feedAuthor;
    public VkFeedAuthor sharefeedAuthor;

    public VkFeedPost(JSONObject from) {
        parse(from);
    }

    /** authors: profiles by id and communities by negated id, as the list callbacks build them. */
    public VkFeedPost(JSONObject from, SparseArray<VkFeedAuthor> authors) {
        parse(from);
        if (authors != null) {
            // SparseArray.get gives null for an absent id, so a missing author leaves the field
            // null. Without a repost copy_owner_id is 0, and sharefeedAuthor is looked up under 0.
            feedAuthor = authors.get(sourceId);
            sharefeedAuthor = authors.get(copy_owner_id);
        }
    }

    /**
     * Fields are not reset first. Calling parse again on the same object keeps earlier values
     * where keys are absent and appends to the parsed media lists.
     */
    public VkFeedPost parse(JSONObject o) {
        // has() picks the newsfeed key when it is present, else the wall one. For example,
        // {"owner_id": -5, "id": 7} gives sourceId -5 and postId 7, and a missing key gives 0.
        sourceId = o.has("source_id") ? o.optInt("source_id") : o.optInt("owner_id");
        postId = o.has("post_id") ? o.optInt("post_id") : o.optInt("id");
        date = o.optLong("date");
        text = o.optString("text");
        // Stored as 1 or 0, the int form that setFavorite and the Parcel use.
        is_favorite = o.optBoolean("is_favorite") ? 1 : 0;
        JSONObject views = o.optJSONObject("views");
        // Without a views object, view keeps its current value, 0 for a new post. Likes follow the
        // same rule.
        if (views != null) {
            view = views.optInt("count");
        }
        JSONObject likes = o.optJSONObject("likes");
        if (likes != null) {
            likes_count = likes.optInt("count");
            user_likes = parsing.JsonUtils.parseBoolean(likes, "user_likes");
        }
        copy_history = o.optJSONArray("copy_history");
        JSONArray attachments = o.optJSONArray("attachments");
        // Only the first copy_history entry counts. Its attachments are used only when the post
        // has none of its own, so a repost with its own photos shows those and not the copied
        // ones.
        if (copy_history != null && copy_history.length() > 0) {
            JSONObject copy = copy_history.optJSONObject(0);
            if (copy != null) {
                copy_owner_id = copy.has("owner_id") ? copy.optInt("owner_id") : copy.optInt("from_id");
                copy_text = copy.optString("text");
                if (attachments == null || attachments.length() == 0) {
                    attachments = copy.optJSONArray("attachments");
                }
            }
        }
        // attachments2 keeps whichever array was chosen, the copied post's for a plain repost.
        attachments2 = attachments;
        if (attachments != null) {
            for (int i = 0; i < attachments.length(); i++) {
                JSONObject item = attachments.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                // An item with both keys counts as a video. Items with neither, such as links, and
                // entries that are not objects are skipped.
                if (item.has("video")) {
                    vkApiVideo2.add(new VKApiVideo(item.optJSONObject("video")));
                } else if (item.has("photo")) {
                    vKApiPhoto2.add(new VKApiPhoto(item.optJSONObject("photo")));
                }
            }
        }
        return this;
    }

    public VkFeedPost(Parcel in) {
        sourceId = in.readInt();
        postId = in.readInt();
        date = in.readLong();
        text = in.readString();
        view = in.readInt();
        likes_count = in.readInt();
        user_likes = in.readByte() != 0;
        is_favorite = in.readInt();
        copy_owner_id = in.readInt();
        copy_text = in.readString();
        feedAuthor = in.readParcelable(VkFeedAuthor.class.getClassLoader());
        sharefeedAuthor = in.readParcelable(VkFeedAuthor.class.getClassLoader());
        // readList appends into the lists already created. The parsed lists then get the same
        // items, so after restoring both pairs match.
        in.readList(vkApiVideo, VKApiVideo.class.getClassLoader());
        in.readList(vKApiPhoto, VKApiPhoto.class.getClassLoader());
        vkApiVideo2.addAll(vkApiVideo);
        vKApiPhoto2.addAll(vKApiPhoto);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor field by field.
        dest.writeInt(sourceId);
        dest.writeInt(postId);
        dest.writeLong(date);
        dest.writeString(text);
        dest.writeInt(view);
        dest.writeInt(likes_count);
        dest.writeByte(user_likes ? (byte) 1 : (byte) 0);
        dest.writeInt(is_favorite);
        dest.writeInt(copy_owner_id);
        dest.writeString(copy_text);
        dest.writeParcelable(feedAuthor, flags);
        dest.writeParcelable(sharefeedAuthor, flags);
        // Only the shown lists travel. A post whose setters were never called writes empty lists
        // even when parse found media.
        dest.writeList(vkApiVideo);
        dest.writeList(vKApiPhoto);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The shown media: photos (kind 1), then videos (kind 2). */
    public ArrayList<b_2> getPostImages() {
        // For example, two photos and one video give [photo 1, photo 2, video] with kinds 1, 1, 2.
        ArrayList<b_2> list = new ArrayList<>(vKApiPhoto.size() + vkApiVideo.size());
        for (VKApiPhoto photo : vKApiPhoto) {
            list.add(new b_2(photo, 1));
        }
        for (VKApiVideo video : vkApiVideo) {
            list.add(new b_2(video, 2));
        }
        return list;
    }

    public void setVkApiVideo(ArrayList<VKApiVideo> videos) {
        // Stores the caller's list itself, so later changes to it show in getPostImages and in the
        // Parcel.
        vkApiVideo = videos;
    }

    public void setVkApiPhoto(ArrayList<VKApiPhoto> photos) {
        vKApiPhoto = photos;
    }

    public void setFeedAuthor(VkFeedAuthor author) {
        feedAuthor = author;
    }

    public void setShareFeedAuthor(VkFeedAuthor author) {
        sharefeedAuthor = author;
    }

    public void setlikes_count(int count) {
        likes_count = count;
    }

    public void setUser_likes(boolean likes) {
        user_likes = likes;
    }

    public void setFavorite(int favorite) {
        is_favorite = favorite;
    }

    public static final Parcelable.Creator<VkFeedPost> CREATOR = new Parcelable.Creator<VkFeedPost>() {
        public VkFeedPost createFromParcel(Parcel in) {
            return new VkFeedPost(in);
        }

        public VkFeedPost[] newArray(int size) {
            return new VkFeedPost[size];
        }
    };
}
