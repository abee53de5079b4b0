package app.feed;

import app.api.ApiParams;
import app.api.ApiRequest;
import app.compose.ComposeUpdater;
import app.compose.ComposerEmptyKey;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.text.StringUtils;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModel;

public final class FeedViewModel extends ViewModel {

    public final String tag = "ContentValues";

    public final ParcelableSnapshotMutableState wallPosts;

    public final ParcelableSnapshotMutableState searchPosts;

    public final ParcelableSnapshotMutableState hasMoreUsers;

    public final ParcelableSnapshotMutableState hasMoreGroups;

    public final ParcelableSnapshotMutableIntState usersOffset;

    public final ParcelableSnapshotMutableIntState groupsOffset;

    public final ParcelableSnapshotMutableState loading;

    public final ParcelableSnapshotMutableState hasMoreWall;

    public final ParcelableSnapshotMutableState lastUserId;

    public final ParcelableSnapshotMutableState lastGroupId;

    public final ParcelableSnapshotMutableState lastWallId;

    public final ParcelableSnapshotMutableState lastSearchId;

    public final ParcelableSnapshotMutableState lastVideoId;

    public final ParcelableSnapshotMutableState userQuery;

    public final ParcelableSnapshotMutableState groupQuery;

    public final ParcelableSnapshotMutableState wallQuery;

    public final ParcelableSnapshotMutableIntState userPage;

    public final ParcelableSnapshotMutableIntState groupPage;

    public final ParcelableSnapshotMutableIntState wallPage;

    public final ParcelableSnapshotMutableState searchFilter;

    public final ParcelableSnapshotMutableState isRefreshing;

    public final ParcelableSnapshotMutableIntState wallOffset;

    public final ParcelableSnapshotMutableIntState searchOffset;

    public final ParcelableSnapshotMutableState searchQuery;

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
        // The last-id states start as the string "0", and the queries as empty strings.
        this.lastUserId = ComposeUpdater.stateOf("0", composerEmptyKey);
        this.lastGroupId = ComposeUpdater.stateOf("0", composerEmptyKey);
        this.lastWallId = ComposeUpdater.stateOf("0", composerEmptyKey);
        this.lastSearchId = ComposeUpdater.stateOf("0", composerEmptyKey);
        this.lastVideoId = ComposeUpdater.stateOf("0", composerEmptyKey);
        this.userQuery = ComposeUpdater.stateOf("", composerEmptyKey);
        this.groupQuery = ComposeUpdater.stateOf("", composerEmptyKey);
        this.wallQuery = ComposeUpdater.stateOf("", composerEmptyKey);
        this.userPage = ComposeUpdater.intStateOf(0);
        // groupPage and wallPage start at 1, while userPage starts at 0.
        this.groupPage = ComposeUpdater.intStateOf(1);
        this.wallPage = ComposeUpdater.intStateOf(1);
        this.searchFilter = ComposeUpdater.stateOf("", composerEmptyKey);
        this.isRefreshing = ComposeUpdater.stateOf(Boolean.FALSE, composerEmptyKey);
        this.wallOffset = ComposeUpdater.intStateOf(0);
        this.searchOffset = ComposeUpdater.intStateOf(0);

        this.searchQuery = ComposeUpdater.stateOf("", composerEmptyKey);
    }

   	/** Loads a user or group profile. */
	public final void loadUsersOrGroups(String id, String type) {
		// loading is set before either request, whichever branch runs.
		setLoading(true);
		// type must be non-null. Any value other than "user" takes the groups.getById branch.
		if (type.equals("user")) {
			// Dashes are stripped from id, so "-7" requests user 7.
			ApiParams apiParams = ApiParams.of("user_id", StringUtils.replace(id, "-", ""), "fields", "sex, bdate, city, country, photo_50, photo_100, photo_200_orig, photo_200, photo_400_orig, photo_max, photo_max_orig, photo_id, online, online_mobile, domain, has_mobile, contacts, connections, site, education, universities, schools, can_post, can_see_all_posts, can_see_audio, can_write_private_message, status, last_seen, common_count, relation, relatives, counters, screen_name, maiden_name, timezone, occupation,activities, interests, music, movies, tv, books, games, about, quotes, personal, friend_status, military, career, is_friend,blacklisted_by_me,blacklisted");
			ApiRequest apiRequest = new ApiRequest("users.get", apiParams);
			apiRequest.callback = new UserProfileCallback(this);
			apiRequest.execute();
			return;
		}
		// The same stripping applies here, so group_ids never carries a minus sign.
		ApiParams apiParams2 = ApiParams.of("group_ids", StringUtils.replace(id, "-", ""), "fields", "status,members_count,counters,member_status,activity");
		ApiRequest apiRequest2 = new ApiRequest("groups.getById", apiParams2);
		apiRequest2.callback = new GroupProfileCallback(this);
		apiRequest2.execute();
	}

	/**
	 * Pages of 30 posts from the owner. Unlike the profile loads, id is passed as owner_id with
	 * its sign kept. The response goes to FeedPageCallback kind 0.
	 */
	public final void loadWall(String id, boolean refresh) {
		MutableIntState intState = this.wallOffset;
		// On refresh the offset is reset and wallPosts is cleared before the parameters are built,
		// so the request starts at 0 on an empty list.
		if (refresh) {
			setLoading(true);
			intState.setIntValue(0);
			((SnapshotStateList) this.wallPosts.getValue()).clear();
		}
		ApiParams apiParams = ApiParams.of("owner_id", id, "count", "30", "offset", intState.getIntValue(), "extended", 1, "filter", "owner");
		ApiRequest apiRequest = new ApiRequest("wall.get", apiParams);
		apiRequest.callback = new FeedPageCallback(this, 0);
		apiRequest.execute();
	}

	/**
	 * Same pattern as loadWall for search results: 20 per page into searchPosts, handled by
	 * FeedPageCallback kind 1.
	 */
	public final void searchWall(String id, boolean refresh) {
		MutableIntState intState = this.searchOffset;
		if (refresh) {
			setLoading(true);
			intState.setIntValue(0);
			((SnapshotStateList) this.searchPosts.getValue()).clear();
		}
		// The query is read from searchQuery when the call is made, so it must be set before
		// calling.
		ApiParams apiParams = ApiParams.of("owner_id", id, "query", (String) this.searchQuery.getValue(), "count", "20", "offset", intState.getIntValue(), "extended", 1, "filter", "owner");
		ApiRequest apiRequest = new ApiRequest("wall.search", apiParams);
		apiRequest.callback = new FeedPageCallback(this, 1);
		apiRequest.execute();
	}

	public final void setLoading(boolean loading) {
		this.loading.setValue(loading);
	}
}
