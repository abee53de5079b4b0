package app.feed;

import Q.S_2;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModel;

public final class VideoSearchViewModel extends ViewModel
{
    public final ParcelableSnapshotMutableState results =
            Q.d_2.Q(new a0.r_2(), S_2.f);
    public final ParcelableSnapshotMutableState query =
            Q.d_2.Q("", S_2.f);
    public final ParcelableSnapshotMutableIntState offset = Q.d_2.O(0);
    public final ParcelableSnapshotMutableState loading =
            Q.d_2.Q(Boolean.FALSE, S_2.f);
    public final ParcelableSnapshotMutableState hasMore =
            Q.d_2.Q(Boolean.TRUE, S_2.f);
    public final String tag = "Search";

    /**
     * When reset is set, results are cleared first, so the offset sent (the result count) becomes
     * 0. Otherwise the next page of 20 starts after the results already held.
     */
    public final void search(boolean reset)
    {
        if (reset)
        {
            ((a0.r_2) results.getValue()).clear();
            loading.setValue(Boolean.TRUE);
            offset.setIntValue(0);
        }
        // The query is sent exactly as stored in query, including an empty string.
        api.ApiParams param = api.ApiParams.of("q", (String) query.getValue(),
                "count", "20", "adult", "1", "search_own",
                "1", "offset", ((a0.r_2) results.getValue()).size(),
                "extended", 1, "fields",
                "photo_50, photo_100, photo_200");

        api.ApiRequest req = new api.ApiRequest(
                "video.search", param);

        req.callback = new VideoFeedLoader(this, 0);
        req.execute();
    }
}
