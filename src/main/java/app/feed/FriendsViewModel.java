package app.feed;

import app.api.ApiParams;
import app.api.ApiRequest;
import app.compose.ComposeUpdater;
import app.compose.ComposerEmptyKey;
import app.text.StringUtils;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModel;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.vk.sdk.api.model.VKApiUserFull;

public final class FriendsViewModel extends ViewModel {

    public final String tag = "ContentValues";

    public final MutableState<SnapshotStateList<VKApiUserFull>> friends;

    public final MutableIntState totalCount;

    public final MutableIntState offset;

    public final MutableState<Boolean> loading;

    public final MutableState<Boolean> hasMore;

    public final MutableState<Boolean> canRefresh;

    /** The friends count, as the list header reads it. */
    public final MutableIntState count;

    /** Cleared while a next page loads (the list footer shows then), set again when it arrives. */
    public final MutableState<Boolean> friendsLoading;

    public FriendsViewModel() {
        SnapshotStateList friendList = new SnapshotStateList();
        this.friends = ComposeUpdater.stateOf(friendList, ComposerEmptyKey.INSTANCE);
        this.totalCount = ComposeUpdater.intStateOf(0);
        this.offset = ComposeUpdater.intStateOf(0);
        this.loading = ComposeUpdater.stateOf(Boolean.FALSE, ComposerEmptyKey.INSTANCE);
        this.hasMore = ComposeUpdater.stateOf(Boolean.TRUE, ComposerEmptyKey.INSTANCE);
        this.canRefresh = ComposeUpdater.stateOf(Boolean.TRUE, ComposerEmptyKey.INSTANCE);
        this.count = totalCount;
        this.friendsLoading = hasMore;
    }

	/**
	 * Loads up to 100 friends from the current offset. A refresh sets loading and resets offset to
	 * 0; the answer clears the friends list. The response goes to ListLoadCallback kind 0.
	 */
	public final void loadFriends(String id, boolean refresh) {
		MutableIntState intStateOffset = this.offset;
		if (refresh) {
			this.loading.setValue(true);
			intStateOffset.setIntValue(0);
		}
		// Dashes are removed from id, so "-42" is sent as user_id 42. The offset is read after any
		// reset, so a refresh always asks from 0.
		ApiParams apiParams = ApiParams.of("user_id", StringUtils.replace(id, "-", ""), "extended", "1", "count", "100", "fields", "photo_50,photo_100,online,last_seen", "offset", intStateOffset.getIntValue());
		ApiRequest apiRequest = new ApiRequest("friends.get", apiParams);
		apiRequest.callback = new ListLoadCallback(this, refresh, 0);
		apiRequest.execute();
	}
}
