/*
 * Holds Compose state for favorite posts, favorite videos and videos, and sends the API requests
 * that fill it. Each load sends an ApiRequest with a VideoFeedCallback built with this view model
 * and kind 0, 1 or 2 for posts, favorite videos and videos. Lists sit in MutableState as
 * SnapshotStateList values, so Compose sees both replaced lists and in-place changes.
 */
package app.feed;

import app.api.ApiParams;
import app.api.ApiRequest;
import app.compose.ComposeUpdater;
import app.compose.ComposerEmptyKey;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModel;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.vk.sdk.api.model.VKApiVideo;

import licenses.FeedItem;

public final class FaveViewModel extends ViewModel {

	public final String tag = "ContentValues";
	public final MutableState<SnapshotStateList<FeedItem>> postItems;
	public final MutableState<SnapshotStateList<VKApiVideo>> faveVideos;
	public final MutableState<SnapshotStateList<VKApiVideo>> videoItems;
	/**
	 * Paging offset kept as text; in this class only loadFavePosts reads it and resets it to "0",
	 * while the video loads always send offset 0.
	 */
	public final MutableState<String> videoOffset;
	public final MutableState<Boolean> loading;
	public final MutableState<Boolean> hasMore;
	public final MutableState<Boolean> canRefresh;
	public final MutableIntState postsPage;
	public final MutableIntState videosPage;
	public final MutableIntState videoCount;

	public FaveViewModel() {
		SnapshotStateList postList = new SnapshotStateList();
		ComposerEmptyKey composerEmptyKey = ComposerEmptyKey.INSTANCE;
		this.postItems = ComposeUpdater.stateOf(postList, composerEmptyKey);
		this.faveVideos = ComposeUpdater.stateOf(new SnapshotStateList(), composerEmptyKey);
		this.videoItems = ComposeUpdater.stateOf(new SnapshotStateList(), composerEmptyKey);
		this.videoOffset = ComposeUpdater.stateOf("0", composerEmptyKey);
		this.loading = ComposeUpdater.stateOf(Boolean.FALSE, composerEmptyKey);
		this.hasMore = ComposeUpdater.stateOf(Boolean.TRUE, composerEmptyKey);
		this.canRefresh = ComposeUpdater.stateOf(Boolean.TRUE, composerEmptyKey);
		this.postsPage = ComposeUpdater.intStateOf(0);
		this.videosPage = ComposeUpdater.intStateOf(0);
		this.videoCount = ComposeUpdater.intStateOf(0);
	}

	public final boolean isLoading() {
		return this.loading.getValue();
	}

	public final void loadFavePosts(boolean refresh) {
		MutableState<String> offsetState = this.videoOffset;
		// A refresh raises loading, rewinds the offset to "0" and empties the post list before the
		// request is built, so the first page is asked for.
		if (refresh) {
			this.loading.setValue(true);
			offsetState.setValue("0");
			this.postItems.getValue().clear();
		}

		// Without refresh, loading is left as it was and the stored offset is sent unchanged.
		ApiParams apiParams = ApiParams.of("count", "20", "item_type", "post", "offset", offsetState.getValue(), "extended", 1, "fields", "photo_50, photo_100, photo_200");
		ApiRequest apiRequest = new ApiRequest("fave.get", apiParams);
		apiRequest.callback = new VideoFeedCallback(this, 0);
		apiRequest.execute();
	}

	/** Loads favorite videos. */
	public final void loadFaveVideos() {
		this.loading.setValue(true);
		// Clears and asks from offset 0 on every call, so each call fetches at most the first 10
		// favorite videos.
		this.faveVideos.getValue().clear();

		ApiParams apiParams = ApiParams.of("item_type", "video", "count", "10", "offset", "0", "extended", 1);
		ApiRequest apiRequest = new ApiRequest("fave.get", apiParams);
		apiRequest.callback = new VideoFeedCallback(this, 1);
		apiRequest.execute();
	}

	/** Loads user videos. */
	public final void loadVideos() {
		this.loading.setValue(true);
		this.videoItems.getValue().clear();

		ApiParams apiParams = ApiParams.of("item_type", "video", "count", "10", "offset", "0", "extended", 1);
		ApiRequest apiRequest = new ApiRequest("video.get", apiParams);
		// Kind 2 sets this answer apart from the favorite videos answer, which uses kind 1 with
		// the same parameters.
		apiRequest.callback = new VideoFeedCallback(this, 2);
		apiRequest.execute();
	}

	public final void setLoading(boolean loading) {
		this.loading.setValue(loading);
	}
}
