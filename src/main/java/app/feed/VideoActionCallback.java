/*
 * Applies the answer of a video action to the VKApiVideo it holds. Kind 0 toggles is_favorite
 * between 0 and 1 on a nonzero response and pulses likeBusy true then false; any other kind copies
 * response.likes into the video, inverts user_likes and pulses favoriteBusy. JSONExceptions are
 * printed and swallowed; onError ignores failures.
 */
package app.feed;

import app.api.LoadError;
import app.callback.ApiCallback;
import app.media2.TaggedSlot;

import com.vk.sdk.api.model.VKApiVideo;

import org.json.JSONException;
import org.json.JSONObject;

/** Callback for video actions (like/favorite). */
public final class VideoActionCallback extends ApiCallback {
    public final FeedViewModel2 viewModel;
    public final VKApiVideo video;
    public final int kind;

    public VideoActionCallback(int kind, FeedViewModel2 viewModel, VKApiVideo video) {
        super();
        this.kind = kind;

        this.video = video;
        this.viewModel = viewModel;
    }

    private final void onFavoriteFailed(LoadError loadError) {}

    private final void onLikesFailed(LoadError loadError) {}

	@Override
	public final void onError(LoadError loadError) {
	}

	@Override
	public final void onResponse(TaggedSlot taggedSlot) {
		switch (kind) {
			case 0: {
				FeedViewModel2 feedViewModel = viewModel;
				try {
					if (((JSONObject) taggedSlot.target).getInt("response") != 0) {
						VKApiVideo video2 = video;
						video2.setFavorite(video2.is_favorite == 0 ? 1 : 0);
						feedViewModel.likeBusy.setValue(Boolean.TRUE);
						feedViewModel.likeBusy.setValue(Boolean.FALSE);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			}
			default: {
				FeedViewModel2 feedViewModel = viewModel;
				VKApiVideo video3 = video;
				try {
					// If response or likes is missing, this throws before anything is written, so
					// the video keeps its old count and flag.
					int likes = ((JSONObject) taggedSlot.target).getJSONObject("response").getInt("likes");
					boolean userLikes = video3.user_likes;
					video3.setlikes_count(likes);
					video3.setUser_likes(!userLikes);
					feedViewModel.favoriteBusy.setValue(Boolean.TRUE);
					feedViewModel.favoriteBusy.setValue(Boolean.FALSE);
				} catch (JSONException e2) {
					e2.printStackTrace();
				}
				break;
			}
		}
	}
}
