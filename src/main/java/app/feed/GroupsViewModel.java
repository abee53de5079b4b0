/*
 * Holds Compose state for a paged groups list and sends groups.get requests for it. loadGroups
 * asks for up to 100 groups from the stored offset, with a wider filter when the id is empty, and
 * hands the answer to a ListLoadCallback built with the refresh flag and kind 1. totalCount and
 * loadingState are the same state objects as count and hasMore, set in the constructor.
 */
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

import com.vk.sdk.api.model.VKGroupItem;

public final class GroupsViewModel extends ViewModel {

    public final String tag = "ContentValues";

    public final MutableState<SnapshotStateList<VKGroupItem>> groups;

    public final MutableIntState count;

    /**
     * Paging offset; a refresh resets it to 0 before the request is built, so that request starts
     * from the first group.
     */
    public final MutableIntState offset;

    public final MutableState<Boolean> loading;

    public final MutableState<Boolean> hasMore;

    public final MutableState<Boolean> canRefresh;

    /** The groups count, as the list rows read it for paging. */
    public final MutableIntState totalCount;

    /** Cleared while a next page loads (the list footer shows then), set again when it arrives. */
    public final MutableState<Boolean> loadingState;

    public GroupsViewModel() {
        SnapshotStateList groupList = new SnapshotStateList();
        this.groups = ComposeUpdater.stateOf(groupList, ComposerEmptyKey.INSTANCE);
        this.count = ComposeUpdater.intStateOf(0);
        this.offset = ComposeUpdater.intStateOf(0);
        this.loading = ComposeUpdater.stateOf(Boolean.FALSE, ComposerEmptyKey.INSTANCE);
        this.hasMore = ComposeUpdater.stateOf(Boolean.TRUE, ComposerEmptyKey.INSTANCE);
        this.canRefresh = ComposeUpdater.stateOf(Boolean.TRUE, ComposerEmptyKey.INSTANCE);
        // Aliases, not copies: writing count also changes what totalCount returns, and the same
        // holds for hasMore and loadingState.
        this.totalCount = count;
        this.loadingState = hasMore;
    }

	/**
	 * id must be non-null. A refresh sets loading and resets offset; the answer clears the groups list.
	 * The response goes to ListLoadCallback kind 1.
	 */
	public final void loadGroups(String id, boolean refresh) {
		MutableIntState intStateOffset = this.offset;
		if (refresh) {
			this.loading.setValue(true);
			intStateOffset.setIntValue(0);
		}
		ApiParams apiParams;
		// An empty id sends no user_id and the wider filter that adds admin, editor, moder,
		// advertiser and events; any other id is sent as user_id after replacing "-", with the
		// narrower groups,publics,hasAddres filter.
		if (id.equals("")) {
			apiParams = ApiParams.of("extended", "1", "count", "100", "filter", "groups,publics,admin,editor,moder,advertiser,events,hasAddres", "offset", intStateOffset.getIntValue());
		}
		else {
			apiParams = ApiParams.of("user_id", StringUtils.replace(id, "-", ""), "extended", "1", "count", "100", "filter", "groups,publics,hasAddres", "offset", intStateOffset.getIntValue());
		}
		ApiRequest apiRequest = new ApiRequest("groups.get", apiParams);
		apiRequest.callback = new ListLoadCallback(this, refresh, 1);
		apiRequest.execute();
	}
}
