package app.feed;

import Q.S_2;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.vk.sdk.api.model.VkFeedPost;

public final class NewsfeedViewModel extends ViewModel
{
    public final MutableState<SnapshotStateList<VkFeedPost>> results =
            Q.d_2.Q(new androidx.compose.runtime.snapshots.SnapshotStateList<>(),
                    S_2.f);
    public final MutableState<String> startFrom =
            Q.d_2.Q("0", S_2.f);
    public final MutableState<Boolean> loading =
            Q.d_2.Q(Boolean.FALSE, S_2.f);
    public final MutableState<Boolean> hasMore =
            Q.d_2.Q(Boolean.TRUE, S_2.f);
    public final MutableState<Boolean> canRefresh =
            Q.d_2.Q(Boolean.TRUE, S_2.f);
    public final MutableState<String> query =
            Q.d_2.Q("", S_2.f);
    /** The loaded posts, as the list screen and the callback name them. */
    public final MutableState<SnapshotStateList<VkFeedPost>> posts = results;
    /** The next page's cursor (next_from): empty when there is no next page. */
    public final MutableState<String> nextFrom = query;
    /** Cleared while a next page loads, set again when it arrives. */
    public final MutableState<Boolean> refreshing = hasMore;
    /** The pull-to-refresh spinner. */
    public final MutableState<Boolean> isRefreshing = loading;
    /** Both feed layouts show the same post content; none switches it on. */
    public final MutableState<Boolean> detailedMode =
            SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** The signed-in user's photo (users.get, VideoFeedLoader kind 1). */
    public final MutableState<String> avatarUrl =
            SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Paging uses the start_from cursor string rather than a numeric offset.
     */
    public final void loadNewsfeed(boolean refresh)
    {
        if (refresh)
        {
            loading.setValue(Boolean.TRUE);
            // This must run before params are built below, so that a refresh asks for the first
            // page and not the cursor left by the previous load.
            startFrom.setValue("0");
        }

        api.ApiParams params = api.ApiParams.of(
                "filters", "post",
                "count", "50",
                "start_from", startFrom.getValue(),
                "extended", 1
        );

        api.ApiRequest request = new api.ApiRequest("newsfeed.get", params);
        request.callback = new ListLoadCallback(refresh, this);
        request.execute();
    }

    /**
     * A refresh loads the first page; otherwise the page after the last one loaded, from its cursor.
     */
    public final void load(boolean refresh)
    {
        if (!refresh)
        {
            startFrom.setValue(nextFrom.getValue());
        }
        loadNewsfeed(refresh);
    }

    /** Asks for the signed-in user's photo; VideoFeedLoader kind 1 stores it in avatarUrl. */
    public final void loadAvatar()
    {
        api.ApiParams params = api.ApiParams.of("fields", "photo_50,photo_100,photo_200");
        api.ApiRequest request = new api.ApiRequest("users.get", params);
        request.callback = new VideoFeedLoader(this, 1);
        request.execute();
    }
}
