/*
 * Keeps Compose state for a profile's wall, wall search and profile flags, and sends the API
 * requests that fill it. Each method builds ApiParams, wraps them in an ApiRequest and attaches a
 * callback given this view model: UserProfileCallback or GroupProfileCallback for the profile,
 * FeedPageCallback kind 0 for wall pages and kind 1 for search pages, BlockCallback for a ban.
 * Four fields are second names for states made in the constructor, so a write through either name
 * is seen through both. Refreshing loads reset their own offset and list before sending.
 */
package app.feed;

import app.api.ApiParams;
import app.api.ApiRequest;
import app.compose.ComposeUpdater;
import app.compose.ComposerEmptyKey;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.text.StringUtils;
import com.vk.sdk.api.model.VkFeedPost;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModel;

public final class FeedViewModel extends ViewModel {

    public final String tag = "ContentValues";

    public final MutableState<SnapshotStateList<VkFeedPost>> wallPosts;

    public final MutableState<SnapshotStateList<VkFeedPost>> searchPosts;

    public final MutableState<Boolean> hasMoreUsers;

    public final MutableState<Boolean> hasMoreGroups;

    public final MutableIntState usersOffset;

    public final MutableIntState groupsOffset;

    /**
     * Raised by loadUsersOrGroups and by refreshing wall or search loads.
     */
    public final MutableState<Boolean> loading;

    public final MutableState<Boolean> hasMoreWall;

    public final MutableState<String> lastUserId;

    public final MutableState<String> lastGroupId;

    public final MutableState<String> lastWallId;

    public final MutableState<String> lastSearchId;

    public final MutableState<String> lastVideoId;

    public final MutableState<String> userQuery;

    public final MutableState<String> groupQuery;

    public final MutableState<String> wallQuery;

    public final MutableIntState userPage;

    public final MutableIntState groupPage;

    public final MutableIntState wallPage;

    public final MutableState<String> searchFilter;

    public final MutableState<Boolean> isRefreshing;

    /**
     * Offset for wall.get; a refreshing loadWall sets it to 0, otherwise the stored value is sent
     * as is.
     */
    public final MutableIntState wallOffset;

    /**
     * Offset for wall.search, kept apart from wallOffset so searching and wall paging do not move
     * each other.
     */
    public final MutableIntState searchOffset;

    /**
     * searchWall reads this when called, so the query must be set before the call.
     */
    public final MutableState<String> searchQuery;

    /** The photos counter, as the profile's photo link reads it: the same state as lastUserId. */
    public final MutableState<String> lastPhotoId;

    /** The wall search's total, as the search header reads it: the same state as groupsOffset. */
    public final MutableIntState searchCount;

    /** Whether the profile is on the viewer's blacklist, as the action sheet reads it: the same state as isRefreshing. */
    public final MutableState<Boolean> sheetVisibleFlag;

    /** The profile's name, as the block dialog shows it: the same state as userQuery. */
    public final MutableState<String> userName;

    public FeedViewModel() {
        SnapshotStateList wallList = new SnapshotStateList();
        ComposerEmptyKey composerEmptyKey = ComposerEmptyKey.INSTANCE;
        this.wallPosts = ComposeUpdater.stateOf(wallList, composerEmptyKey);
        this.searchPosts = ComposeUpdater.stateOf(new SnapshotStateList(), composerEmptyKey);
        this.hasMoreUsers = ComposeUpdater.stateOf(Boolean.TRUE, composerEmptyKey);
        this.hasMoreGroups = ComposeUpdater.stateOf(Boolean.TRUE, composerEmptyKey);
        this.usersOffset = ComposeUpdater.intStateOf(0);
        this.groupsOffset = ComposeUpdater.intStateOf(0);
        this.loading = ComposeUpdater.stateOf(Boolean.FALSE, composerEmptyKey);
        this.hasMoreWall = ComposeUpdater.stateOf(Boolean.TRUE, composerEmptyKey);
        this.lastUserId = ComposeUpdater.stateOf("0", composerEmptyKey);
        this.lastGroupId = ComposeUpdater.stateOf("0", composerEmptyKey);
        this.lastWallId = ComposeUpdater.stateOf("0", composerEmptyKey);
        this.lastSearchId = ComposeUpdater.stateOf("0", composerEmptyKey);
        this.lastVideoId = ComposeUpdater.stateOf("0", composerEmptyKey);
        this.userQuery = ComposeUpdater.stateOf("", composerEmptyKey);
        this.groupQuery = ComposeUpdater.stateOf("", composerEmptyKey);
        this.wallQuery = ComposeUpdater.stateOf("", composerEmptyKey);
        this.userPage = ComposeUpdater.intStateOf(0);
        this.groupPage = ComposeUpdater.intStateOf(1);
        this.wallPage = ComposeUpdater.intStateOf(1);
        this.searchFilter = ComposeUpdater.stateOf("", composerEmptyKey);
        this.isRefreshing = ComposeUpdater.stateOf(Boolean.FALSE, composerEmptyKey);
        this.wallOffset = ComposeUpdater.intStateOf(0);
        this.searchOffset = ComposeUpdater.intStateOf(0);

        this.searchQuery = ComposeUpdater.stateOf("", composerEmptyKey);
        // Aliases rather than new states: for example setRefreshing(true) makes sheetVisibleFlag
        // read true, and a write to searchCount moves groupsOffset.
        this.lastPhotoId = this.lastUserId;
        this.searchCount = this.groupsOffset;
        this.sheetVisibleFlag = this.isRefreshing;
        this.userName = this.userQuery;
    }

    /** Whether the profile is on the viewer's blacklist (users.get's blacklisted_by_me); the header shows Unblock then. */
    public final boolean getRefreshing() {
        return this.isRefreshing.getValue();
    }

    public final void setRefreshing(boolean blacklisted) {
        this.isRefreshing.setValue(blacklisted);
    }

    /**
     * Puts the owner on the viewer's blacklist (account.ban, the counterpart of FeedViewModel2.unbanAccount's
     * account.unban). On success the profile counts as blacklisted, so the header offers Unblock.
     */
    public final void blockUser(String ownerId) {
        // owner_id goes out as given, with any "-" kept, unlike the profile and list loads that
        // strip it.
        ApiParams apiParams = ApiParams.of("owner_id", ownerId);
        ApiRequest apiRequest = new ApiRequest("account.ban", apiParams);
        apiRequest.callback = new BlockCallback(this);
        apiRequest.execute();
    }

   	/** Loads a user or group profile. */
	public final void loadUsersOrGroups(String id, String type) {
		// Set before choosing a branch, so both profile kinds start loading.
		setLoading(true);
		// Any other type string, such as "group" or a misspelling, takes the groups.getById
		// branch; a null type throws here.
		if (type.equals("user")) {
			// The id goes through StringUtils.replace with "-" and "", so "-123" would be sent as
			// "123".
			ApiParams apiParams = ApiParams.of("user_id", StringUtils.replace(id, "-", ""), "fields", "sex, bdate, city, country, photo_50, photo_100, photo_200_orig, photo_200, photo_400_orig, photo_max, photo_max_orig, photo_id, online, online_mobile, domain, has_mobile, contacts, connections, site, education, universities, schools, can_post, can_see_all_posts, can_see_audio, can_write_private_message, status, last_seen, common_count, relation, relatives, counters, screen_name, maiden_name, timezone, occupation,activities, interests, music, movies, tv, books, games, about, quotes, personal, friend_status, military, career, is_friend,blacklisted_by_me,blacklisted");
			ApiRequest apiRequest = new ApiRequest("users.get", apiParams);
			apiRequest.callback = new UserProfileCallback(this);
			apiRequest.execute();
			// Returning here keeps the group request from also being sent for a user.
			return;
		}
		ApiParams apiParams2 = ApiParams.of("group_ids", StringUtils.replace(id, "-", ""), "fields", "status,members_count,counters,member_status,activity");
		ApiRequest apiRequest2 = new ApiRequest("groups.getById", apiParams2);
		apiRequest2.callback = new GroupProfileCallback(this);
		apiRequest2.execute();
	}

	public final void loadWall(String id, boolean refresh) {
		// loadWall and searchWall share this shape but use separate offsets and lists, so
		// refreshing one leaves the other's results in place.
		MutableIntState intState = this.wallOffset;
		if (refresh) {
			setLoading(true);
			intState.setIntValue(0);
			this.wallPosts.getValue().clear();
		}
		// Pages of 30, filtered to owner, starting at the stored offset.
		ApiParams apiParams = ApiParams.of("owner_id", id, "count", "30", "offset", intState.getIntValue(), "extended", 1, "filter", "owner");
		ApiRequest apiRequest = new ApiRequest("wall.get", apiParams);
		apiRequest.callback = new FeedPageCallback(this, 0);
		apiRequest.execute();
	}

	public final void searchWall(String id, boolean refresh) {
		MutableIntState intState = this.searchOffset;
		if (refresh) {
			setLoading(true);
			intState.setIntValue(0);
			this.searchPosts.getValue().clear();
		}
		// Search pages hold 20 posts, against 30 for the wall, and carry searchQuery as read now.
		ApiParams apiParams = ApiParams.of("owner_id", id, "query", this.searchQuery.getValue(), "count", "20", "offset", intState.getIntValue(), "extended", 1, "filter", "owner");
		ApiRequest apiRequest = new ApiRequest("wall.search", apiParams);
		// Kind 1 sets search answers apart from the wall's kind 0 on the same callback class.
		apiRequest.callback = new FeedPageCallback(this, 1);
		apiRequest.execute();
	}

	public final void setLoading(boolean loading) {
		// The only writer of loading in this class that can lower it; the load methods call it
		// with true.
		this.loading.setValue(loading);
	}
}
