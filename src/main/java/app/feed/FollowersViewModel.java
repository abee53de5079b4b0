/*
 * Keeps a follower list's paging state in Compose snapshot states and asks for one page of up to
 * 100 people at a time. A "user" owner is asked through users.getFollowers by user_id, and any
 * other owner type through groups.getMembers by group_id. A ListLoadCallback made from this model,
 * the refresh flag and 2 receives the answer. Several public fields are one state object under two
 * names, so a write through one name shows through the other.
 */
package app.feed;

import Q.S_2;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModel;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.vk.sdk.api.model.VKApiUserFull;

public final class FollowersViewModel extends ViewModel
{
    public final String tag = "ContentValues";
    public final MutableState<SnapshotStateList<VKApiUserFull>> followers;
    public final MutableIntState total;
    public final MutableIntState offset;
    public final MutableState<Boolean> loading;
    public final MutableState<Boolean> hasMore;
    public final MutableState<Boolean> canRefresh;

    /** The followers count, as the header and the callback name it (and the paging rows, as totalCount). */
    public final MutableIntState count;
    public final MutableIntState totalCount;
    /** Cleared while a next page loads, set again when it arrives (the paging rows read it as canLoadMore). */
    public final MutableState<Boolean> refreshing;
    public final MutableState<Boolean> canLoadMore;

    /**
     * The aliases are assigned last because they copy references to the states made above: count
     * and totalCount become total itself, and refreshing and canLoadMore become hasMore itself.
     */
    public FollowersViewModel()
    {
        followers = Q.d_2.Q(
                new androidx.compose.runtime.snapshots.SnapshotStateList(), S_2.f);
        total = Q.d_2.O(0);
        offset = Q.d_2.O(0);
        loading = Q.d_2.Q(Boolean.FALSE, S_2.f);
        hasMore = Q.d_2.Q(Boolean.TRUE, S_2.f);
        canRefresh = Q.d_2.Q(Boolean.TRUE, S_2.f);
        count = total;
        totalCount = total;
        refreshing = hasMore;
        canLoadMore = hasMore;
    }

    public final void loadFollowers(String ownerId, String ownerType, boolean refresh)
    {
        // A refresh rewinds offset to 0 so the first page is asked for; otherwise the current
        // offset is sent as it stands, because this method never advances it.
        if (refresh)
        {
            offset.setIntValue(0);
            setLoading(true);
        }
        api.ApiRequest apiRequest;
        api.ApiParams apiParams;
        // Only an exact "user" takes this branch. "group" or any other string asks for group
        // members, and a null ownerType throws NullPointerException.
        if (ownerType.equals("user"))
        {
            apiParams = api.ApiParams.of("user_id", p6.n_2.w0(ownerId,
                            "-", ""), "extended",
                    "1", "count", "100", "fields", "photo_50,photo_100",
                    "offset", offset.getIntValue());
            apiRequest = new api.ApiRequest("users.getFollowers", apiParams);
        }
        else
        {
            apiParams = api.ApiParams.of("group_id", p6.n_2.w0(ownerId,
                            "-", ""), "extended",
                    "1", "count", "100", "fields", "photo_50,photo_100",
                    "offset", offset.getIntValue());
            apiRequest = new api.ApiRequest("groups.getMembers", apiParams);
        }
        apiRequest.callback = new ListLoadCallback(this, refresh, 2);
        apiRequest.execute();
    }

    public final void setLoading(boolean loading)
    {
        this.loading.setValue(loading);
    }

    /** loadFollowers, as the list actions call it. */
    public final void load(String ownerId, String ownerType, boolean refresh)
    {
        loadFollowers(ownerId, ownerType, refresh);
    }
}
