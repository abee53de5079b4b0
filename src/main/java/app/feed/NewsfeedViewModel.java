package app.feed;

import Q.S_2;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModel;

public final class NewsfeedViewModel extends ViewModel
{
    public final ParcelableSnapshotMutableState results =
            Q.d_2.Q(new a0.r_2(),
                    S_2.f);
    public final ParcelableSnapshotMutableState startFrom =
            Q.d_2.Q("0", S_2.f);
    public final ParcelableSnapshotMutableState loading =
            Q.d_2.Q(Boolean.FALSE, S_2.f);
    public final ParcelableSnapshotMutableState hasMore =
            Q.d_2.Q(Boolean.TRUE, S_2.f);
    public final ParcelableSnapshotMutableState canRefresh =
            Q.d_2.Q(Boolean.TRUE, S_2.f);
    public final ParcelableSnapshotMutableState query =
            Q.d_2.Q("", S_2.f);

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
                "start_from", (String) startFrom.getValue(),
                "extended", 1
        );

        api.ApiRequest request = new api.ApiRequest("newsfeed.get", params);
        request.callback = new ListLoadCallback(refresh, this);
        request.execute();
    }
}
