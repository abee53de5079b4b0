// Stand-in for the VK SDK's VKApiPoll (a poll): id and question, enough for the app's parcels.
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * Only id and question are parsed and parcelled; the VK SDK's poll also carries owner_id, votes,
 * answer_id and the answer list.
 */
public class VKApiPoll extends VKApiModel implements a_2, Parcelable {
    public int id;
    public String question;

    public VKApiPoll() {
    }

    public VKApiPoll(JSONObject from) {
        if (from != null) {
            parse(from);
        }
    }

    public VKApiPoll(Parcel in) {
        id = in.readInt();
        question = in.readString();
    }

    @Override
    public VKApiPoll parse(JSONObject from) {
        id = from.optInt("id");
        question = from.optString("question");
        return this;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(question);
    }

    public static final Parcelable.Creator<VKApiPoll> CREATOR = new Parcelable.Creator<VKApiPoll>() {
        public VKApiPoll createFromParcel(Parcel in) {
            return new VKApiPoll(in);
        }

        public VKApiPoll[] newArray(int size) {
            return new VKApiPoll[size];
        }
    };
}
