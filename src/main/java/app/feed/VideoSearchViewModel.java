package app.feed;

import Q.S_2;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModel;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.vk.sdk.api.model.VKApiVideo;

public final class VideoSearchViewModel extends ViewModel
{
    public final MutableState<SnapshotStateList<VKApiVideo>> results =
            Q.d_2.Q(new androidx.compose.runtime.snapshots.SnapshotStateList<>(), S_2.f);
    public final MutableState<String> query =
            Q.d_2.Q("", S_2.f);
    public final MutableIntState offset = Q.d_2.O(0);
    public final MutableState<Boolean> loading =
            Q.d_2.Q(Boolean.FALSE, S_2.f);
    public final MutableState<Boolean> hasMore =
            Q.d_2.Q(Boolean.TRUE, S_2.f);
    public final String tag = "Search";
    /** The number of videos the search found. */
    public final MutableIntState count = SnapshotIntStateKt.mutableIntStateOf(0);
    /** The loading spinner, as the result list and the callback name it. */
    public final MutableState<Boolean> isLoading = loading;
    /** Cleared while a next page loads, set again when it arrives. */
    public final MutableState<Boolean> refreshing = hasMore;

    /**
     * When reset is set, results are cleared first, so the offset sent (the result count) becomes
     * 0. Otherwise the next page of 20 starts after the results already held.
     */
    public final void search(boolean reset)
    {
        if (reset)
        {
            results.getValue().clear();
            loading.setValue(Boolean.TRUE);
            offset.setIntValue(0);
        }
        // The query is sent exactly as stored in query, including an empty string.
        api.ApiParams param = api.ApiParams.of("q", query.getValue(),
                "count", "20", "adult", "1", "search_own",
                "1", "offset", results.getValue().size(),
                "extended", 1, "fields",
                "photo_50, photo_100, photo_200");

        api.ApiRequest req = new api.ApiRequest(
                "video.search", param);

        req.callback = new VideoFeedLoader(this, 0);
        req.execute();
    }

    /** The query the search sends, as the search field sets it. */
    public final String getSearchQuery()
    {
        return query.getValue();
    }

    public final void setSearchQuery(String searchQuery)
    {
        query.setValue(searchQuery);
    }

    /** search, as the list actions call it. */
    public final void load(boolean reset)
    {
        search(reset);
    }

    /** The next page of results after the ones held. */
    public final void loadMore()
    {
        hasMore.setValue(Boolean.FALSE);
        search(false);
    }
}
