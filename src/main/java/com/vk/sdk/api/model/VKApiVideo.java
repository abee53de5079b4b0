/*
 * Models one video as an attachment: parse copies fields out of a JSON object, and the JSON
 * constructor simply delegates to it. Thumbnails arrive as an "image" array and are kept twice, in
 * the per-width photo_* strings and in the photo size list. writeToParcel and the Parcel
 * constructor must visit the same fields in the same order, since a Parcel carries no field names.
 * toAttachmentString joins owner, id and access key into the text form of the attachment.
 */
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.AppContextHolder;
import support.PrivacyParser;

public class VKApiVideo extends VKAttachments.VKApiAttachment implements Parcelable {
    public int id;
    public int owner_id;
    public int album_id;
    public String title;
    public String description;
    public int duration;
    public String link;
    public long date;
    public int views;
    public int comments;
    public boolean user_likes;
    public boolean can_comment;
    public boolean can_repost;
    public boolean can_like;
    public int likes;
    public int privacy_view;
    public int privacy_comment;
    public boolean repeat;
    public String player;

    public String access_key;

    public String photo_130;
    public String photo_160;
    public String photo_320;
    public String photo_720;
    public String photo_800;
    public String photo_1280;
    public String photo_604;
    public String photo_405;
    /**
     * Filled by parse with one entry per recognised thumbnail width whose URL is non-empty;
     * unknown widths never reach this list.
     */
    public VKPhotoSizes photo = new VKPhotoSizes();

    /**
     * These stay null unless the source has a "files" object; once it does, each becomes the file
     * URL or an empty string.
     */
    public String mp4_144 = null;
    public String mp4_240 = null;
    public String mp4_360 = null;
    public String mp4_480 = null;
    public String mp4_720 = null;
    public String mp4_1080 = null;
    public String mp4_1440 = null;
    public String mp4_2160 = null;
    public String hls = null;
    /**
     * Set only from the "files" object, like the mp4_* fields, but with no initializer, so it is
     * also null when "files" is absent.
     */
    public String external;
    /**
     * parse puts "0" here when the source has no "platform" key, so after parse it is never null.
     */
    public String platform;
    private int sourceId;
    /**
     * Stored as 1 or 0 by parse, from the JSON boolean "is_favorite".
     */
    public int is_favorite;
    public boolean can_add;
    public boolean can_add_to_faves;
    public Boolean error = Boolean.FALSE;
    public String error_smg;
    /**
     * Keeps 0 unless the source has "content_restricted"; parse does not reset it otherwise.
     */
    public int restricted = 0;
    public String title_restriction;
    /**
     * Replaced only when a "restriction" object exists; if that object lacks "icon_name",
     * optString turns this into an empty string rather than keeping the default.
     */
    public String icon_name = "do_not_disturb_outline";
    /**
     * Raw "files" object kept after parse, but writeToParcel does not write it, nor error or
     * error_smg, so a copy rebuilt from a Parcel holds their field defaults.
     */
    public JSONObject files;
    public VkFeedAuthor feedAuthor;


    /**
     * Goes through parse, so fields follow the same defaults as a parse on an existing object.
     */
    public VKApiVideo(JSONObject from) {
        parse(from);
    }

    @Override
    public int getId() {
        return id;
    }

    public VkFeedAuthor getFeedAuthor() {
        return feedAuthor;
    }
    public int getSourceId() {
        return sourceId;
    }
    public String toString() {
        return title;
    }

    @Override
    public CharSequence toAttachmentString() {
        StringBuilder sb = new StringBuilder("video");
        sb.append(owner_id);
        sb.append('_');
        sb.append(id);
        if (!TextUtils.isEmpty(access_key)) {
            sb.append('_');
            sb.append(access_key);
        }
        return sb;
    }

    @Override
    public String getType() {
        return "video";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setUser_likes(boolean state) {
        this.user_likes = state;
    }

    public void setlikes_count(int likes) {
        this.likes = likes;
    }

    public void setFavorite(int state) {
        this.is_favorite = state;
    }

    public void setFeedAuthor(VkFeedAuthor feedAuthor) {
        this.feedAuthor = feedAuthor;
    }

    public void setSourceId(int source_id) {
        sourceId = source_id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.owner_id);
        dest.writeInt(this.album_id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeInt(this.duration);
        dest.writeString(this.link);
        dest.writeLong(this.date);
        dest.writeInt(this.views);
        dest.writeString(this.player);
        dest.writeString(this.photo_130);
        dest.writeString(this.photo_160);
        dest.writeString(this.photo_320);
        dest.writeString(this.photo_720);
        dest.writeString(this.photo_800);
        dest.writeString(this.photo_1280);
        dest.writeString(this.photo_604);
        dest.writeString(this.photo_405);
        // The photo list and feedAuthor are nested Parcelables, so reading them needs the class
        // loader passed in the Parcel constructor.
        dest.writeParcelable(this.photo, flags);
        dest.writeString(this.access_key);
        dest.writeInt(this.comments);
        dest.writeByte(this.can_comment ? (byte) 1 : (byte) 0);
        dest.writeByte(this.can_repost ? (byte) 1 : (byte) 0);
        dest.writeByte(this.user_likes ? (byte) 1 : (byte) 0);
        dest.writeByte(this.repeat ? (byte) 1 : (byte) 0);
        dest.writeInt(this.likes);
        dest.writeInt(this.privacy_view);
        dest.writeInt(this.privacy_comment);
        dest.writeString(this.mp4_144);
        dest.writeString(this.mp4_240);
        dest.writeString(this.mp4_360);
        dest.writeString(this.mp4_480);
        dest.writeString(this.mp4_720);
        dest.writeString(this.mp4_1080);
        dest.writeString(this.mp4_1440);
        dest.writeString(this.mp4_2160);
        dest.writeString(this.external);
        dest.writeString(this.hls);
        dest.writeString(this.platform);
        dest.writeInt(this.sourceId);
        dest.writeParcelable(this.feedAuthor, flags);
        dest.writeInt(this.is_favorite);
        dest.writeInt(this.restricted);
        dest.writeByte(this.can_like ? (byte) 1 : (byte) 0);
        dest.writeByte(this.can_add_to_faves ? (byte) 1 : (byte) 0);
        dest.writeByte(this.can_add ? (byte) 1 : (byte) 0);
        dest.writeString(this.icon_name);
        dest.writeString(this.title_restriction);
    }

    @Override
    public VKApiVideo parse(JSONObject source) {

        id = source.optInt("id");
        owner_id = source.optInt("owner_id");
        title = source.optString("title");
        description = source.optString("description");
        duration = source.optInt("duration");
        link = source.optString("link");
        date = source.optLong("date");
        views = source.optInt("views");
        comments = source.optInt("comments");
        player = source.optString("player");
        access_key = source.optString("access_key");
        album_id = source.optInt("album_id");
        JSONObject likes = source.optJSONObject("likes");
        // likes and user_likes change only when a "likes" object is present; otherwise they keep
        // whatever they held before.
        if(likes != null){
            this.likes = likes.optInt("count");
            user_likes = AppContextHolder.readBoolean(likes, "user_likes");
        }
        can_comment = AppContextHolder.readBoolean(source,"can_comment");
        can_repost = AppContextHolder.readBoolean(source,"can_repost");
        repeat = AppContextHolder.readBoolean(source,"repeat");
        privacy_view = PrivacyParser.parsePrivacy(source.optJSONObject("privacy_view"));
        privacy_comment = PrivacyParser.parsePrivacy(source.optJSONObject("privacy_comment"));
        if (source.has("platform")) {
            platform = source.optString("platform");
        } else {
            this.platform = "0";
        }
        if (source.has("files")){
            files = source.optJSONObject("files");
            // has("files") alone is not enough: optJSONObject returns null when the value is not
            // an object, and then the mp4_* fields keep their earlier values.
            if(files != null) {
                mp4_144 = files.optString("mp4_144");
                mp4_240 = files.optString("mp4_240");
                mp4_360 = files.optString("mp4_360");
                mp4_480 = files.optString("mp4_480");
                mp4_720 = files.optString("mp4_720");
                mp4_1080 = files.optString("mp4_1080");
                mp4_1440 = files.optString("mp4_1440");
                mp4_2160 = files.optString("mp4_2160");
                hls = files.optString("hls");
                external = files.optString("external");
            }
        }
        if(source.has("image")) {
            try {
                // getJSONArray, getJSONObject, getInt and getString throw on a missing or mistyped
                // value; the catch below then stops the loop, but thumbnails already added stay
                // and parse goes on with the remaining fields.
                JSONArray thumbs = source.getJSONArray("image");
                JSONObject crop = null;
                for(int i = 0; i < thumbs.length(); i++){
                    crop = thumbs.getJSONObject(i);
                    int width = crop.getInt("width");
                    // Only exact widths are kept: an entry of width 130 sets photo_130 and adds a
                    // size of 130, while a width such as 640 falls to default and is skipped.
                    switch (width){
                        case 130:
                            // The assignment happens before the emptiness check, so photo_130 is
                            // set even to an empty URL, but only a non-empty URL is added to
                            // photo.
                            if (!TextUtils.isEmpty(photo_130 = crop.getString("url"))) {
                                this.photo.add(VKApiPhotoSize.create(photo_130, 130));
                            }
                            break;
                        case 160:
                            if (!TextUtils.isEmpty(photo_160 = crop.getString("url"))) {
                                this.photo.add(VKApiPhotoSize.create(photo_160, 160));
                            }
                            break;
                        case 320:
                            if (!TextUtils.isEmpty(photo_320 = crop.getString("url"))) {
                                this.photo.add(VKApiPhotoSize.create(photo_320, 320));
                            }
                            break;
                        case 405:
                            if (!TextUtils.isEmpty(photo_405 = crop.getString("url"))) {
                                this.photo.add(VKApiPhotoSize.create(photo_405, 405));
                            }
                            break;
                        case 604:
                            if (!TextUtils.isEmpty(photo_604 = crop.getString("url"))) {
                                this.photo.add(VKApiPhotoSize.create(photo_604, 604));
                            }
                            break;
                        case 720:
                            if (!TextUtils.isEmpty(photo_720 = crop.getString("url"))) {
                                this.photo.add(VKApiPhotoSize.create(photo_720, 720));
                            }
                            break;
                        case 800:
                            if (!TextUtils.isEmpty(photo_800 = crop.getString("url"))) {
                                this.photo.add(VKApiPhotoSize.create(photo_800, 800));
                            }
                            break;
                        case 1280:
                            if (!TextUtils.isEmpty(photo_1280 = crop.getString("url"))) {
                                this.photo.add(VKApiPhotoSize.create(photo_1280, 1280));
                            }
                            break;
                        default:
                            break;
                    }
                }
            } catch (JSONException e){
                e.printStackTrace();
            }
        }
        sourceId = source.optInt("source_id");
        // optBoolean gives false for a missing or non-boolean value, so is_favorite becomes 0 in
        // that case.
        is_favorite = source.optBoolean("is_favorite") ? 1 : 0;
        can_add = AppContextHolder.readBoolean(source, "can_add");
        can_like = AppContextHolder.readBoolean(source, "can_like");
        can_add_to_faves = AppContextHolder.readBoolean(source, "can_add_to_faves");
        if (source.has("content_restricted")) {
            this.restricted = source.optInt("content_restricted");
        }
        if (source.has("restriction")) {
            // Only an object value counts; a "restriction" key holding anything else leaves
            // icon_name and title_restriction unchanged.
            JSONObject info = source.optJSONObject("restriction");
            if(info != null) {
                icon_name = info.optString("icon_name");
                title_restriction = info.optString("title");
            }
        }
        return this;
    }

    /**
     * Mirrors writeToParcel field by field. Field initializers run first, but each parcelled
     * field, photo and icon_name included, is then overwritten by the read value.
     */
    public VKApiVideo(Parcel in) {
        this.id = in.readInt();
        this.owner_id = in.readInt();
        this.album_id = in.readInt();
        this.title = in.readString();
        this.description = in.readString();
        this.duration = in.readInt();
        this.link = in.readString();
        this.date = in.readLong();
        this.views = in.readInt();
        this.player = in.readString();
        this.photo_130 = in.readString();
        this.photo_160 = in.readString();
        this.photo_320 = in.readString();
        this.photo_720 = in.readString();
        this.photo_800 = in.readString();
        this.photo_1280 = in.readString();
        this.photo_604 = in.readString();
        this.photo_405 = in.readString();
        // Replaces the empty list from the field initializer with the one stored in the Parcel.
        this.photo = in.readParcelable(VKPhotoSizes.class.getClassLoader());
        this.access_key = in.readString();
        this.comments = in.readInt();
        this.can_comment = in.readByte() != 0;
        this.can_repost = in.readByte() != 0;
        this.user_likes = in.readByte() != 0;
        this.repeat = in.readByte() != 0;
        this.likes = in.readInt();
        this.privacy_view = in.readInt();
        this.privacy_comment = in.readInt();
        this.mp4_144 = in.readString();
        this.mp4_240 = in.readString();
        this.mp4_360 = in.readString();
        this.mp4_480 = in.readString();
        this.mp4_720 = in.readString();
        this.mp4_1080 = in.readString();
        this.mp4_1440 = in.readString();
        this.mp4_2160 = in.readString();
        this.external = in.readString();
        this.hls = in.readString();
        this.platform = in.readString();
        // read in the same order as writeToParcel writes
        this.sourceId = in.readInt();
        this.feedAuthor = in.readParcelable(VkFeedAuthor.class.getClassLoader());
        this.is_favorite = in.readInt();
        this.restricted = in.readInt();
        // Each byte written as 1 or 0 maps back to a boolean by testing for non-zero.
        this.can_like = in.readByte() != 0;
        this.can_add_to_faves = in.readByte() != 0;
        this.can_add = in.readByte() != 0;
        this.icon_name = in.readString();
        this.title_restriction = in.readString();
    }

    /**
     * Leaves every field at its initializer, so mp4_* are null, photo is an empty list and
     * icon_name holds its default.
     */
    public VKApiVideo() {
    }

    /**
     * Android looks up this static field by name when rebuilding objects of this class from a
     * Parcel.
     */
    public static Parcelable.Creator<VKApiVideo> CREATOR = (Parcelable.Creator) new ModelCreator(12);
}
