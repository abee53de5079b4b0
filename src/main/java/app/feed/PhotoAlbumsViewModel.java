package app.feed;

import Q.S_2;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModel;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class PhotoAlbumsViewModel extends ViewModel
{
    public final MutableState<SnapshotStateList<Object>> albums =
            Q.d_2.Q(new androidx.compose.runtime.snapshots.SnapshotStateList(), S_2.f);
    public final MutableState<SnapshotStateList<Object>> photos =
            Q.d_2.Q(new androidx.compose.runtime.snapshots.SnapshotStateList(), S_2.f);
    public final ParcelableSnapshotMutableState albumsLoading =
            Q.d_2.Q(Boolean.FALSE, S_2.f);
    public final ParcelableSnapshotMutableState photosLoading =
            Q.d_2.Q(Boolean.FALSE, S_2.f);
    public final ParcelableSnapshotMutableState hasMoreAlbums =
            Q.d_2.Q(Boolean.TRUE, S_2.f);
    public final ParcelableSnapshotMutableState hasMorePhotos =
            Q.d_2.Q(Boolean.TRUE, S_2.f);
    public final ParcelableSnapshotMutableState canRefresh =
            Q.d_2.Q(Boolean.TRUE, S_2.f);
    public final ParcelableSnapshotMutableIntState albumsTotal =
            Q.d_2.O(0);
    public final ParcelableSnapshotMutableIntState albumsOffset =
            Q.d_2.O(0);
    public final ParcelableSnapshotMutableIntState photoAlbumCount =
            Q.d_2.O(0);
    public final ParcelableSnapshotMutableIntState photosTotal =
            Q.d_2.O(0);
    public final MutableIntState photosOffset =
            Q.d_2.O(0);

    /** The photo the viewer opens at (PhotoViewAction sets it, the "photoview" route reads it as currentIndex). */
    public final MutableIntState selectedIndex = Q.d_2.O(0);
    public final MutableIntState currentIndex = selectedIndex;
    /** The owner's or album's photo count, as photos.get/getAll answer it. */
    public final MutableIntState totalCount = photosTotal;
    /** The owner's album count, as photos.getAlbumsCount answers it. */
    public final MutableIntState ownerAlbumCount = photoAlbumCount;
    /** The albums held so far: the next albums page starts there. */
    public final MutableIntState albumCount = albumsOffset;
    /** Cleared while the next photos page loads, set again when it arrives. */
    public final MutableState<Boolean> hasMore = hasMorePhotos;
    public final MutableState<Boolean> isLoading = hasMorePhotos;
    public final MutableState<Boolean> loading = photosLoading;
    /** Cleared while the next albums page loads, set again when it arrives. */
    public final MutableState<Boolean> canLoadMore = hasMoreAlbums;

    /**
     * Loads one page of 20 albums. On refresh the offset is reset before it is read into params,
     * so these two steps must stay ahead of the request.
     */
    public final void loadAlbums(String ownerId, boolean refresh)
    {
        if (refresh)
        {
            setAlbumsLoading(true);
            albumsOffset.setIntValue(0);
        }

        api.ApiParams params = api.ApiParams.of(
                "owner_id", ownerId, "count", "20",
                "offset", albumsOffset.getIntValue(), "extended", 1,
                "need_covers", 1, "need_system", 1, "photo_sizes", 1
        );

        api.ApiRequest request = new api.ApiRequest("photos.getAlbums", params);
        request.callback = new AlbumLoader(refresh, this, 0);
        request.execute();
    }

    /**
     * A type of "group" is queried by group_id. Any other type is queried by user_id. The callback
     * receives the ownerId as passed in, not the value given to the request.
     */
    public final void loadAlbumCount(String ownerId, String type)
    {
        api.ApiRequest request;
        if (type.equals("group"))
        {
            api.ApiParams params = api.ApiParams.of(
                    "group_id", p6.n_2.w0(ownerId, "-", ""),
                    "need_system", 1
            );
            request = new api.ApiRequest("photos.getAlbumsCount", params);
        }
        else
        {
            api.ApiParams params = api.ApiParams.of(
                    "user_id", p6.n_2.w0(ownerId, "-", ""),
                    "need_system", 1
            );
            request = new api.ApiRequest("photos.getAlbumsCount", params);
        }
        request.callback = new callbacks.CountCallback(this, 1,
                ownerId);
        request.execute();
    }

    /**
     * isAlbumPhotos chooses photos.get, which reads one album, or photos.getAll, which reads every
     * photo of the owner. Both fetch 50 per page from photosOffset, which a refresh first sets to
     * 0.
     */
    public final void loadPhotos(String ownerId, String albumId, boolean refresh,
                                  boolean isAlbumPhotos)
    {
        if (refresh)
        {
            photosLoading.setValue(Boolean.TRUE);
            photosOffset.setIntValue(0);
        }

        api.ApiRequest request;
        if (isAlbumPhotos)
        {
            api.ApiParams params = api.ApiParams.of(
                    "owner_id", ownerId, "album_id", albumId,
                    "count", "50", "offset", photosOffset.getIntValue(),
                    "extended", 1
            );
            request = new api.ApiRequest("photos.get", params);
        }
        else
        {
            api.ApiParams params = api.ApiParams.of(
                    "owner_id", ownerId, "count", "50",
                    "offset", photosOffset.getIntValue(), "extended", 1
            );
            request = new api.ApiRequest("photos.getAll", params);
        }

        // The same AlbumLoader type handles albums and photos. The third argument is 0 for albums
        // and 1 for photos.
        request.callback = new AlbumLoader(refresh, this, 1);
        request.execute();
    }

    public final void setHasMoreAlbums(boolean hasMore)
    {
        hasMoreAlbums.setValue(hasMore);
    }

    public final void setAlbumsLoading(boolean loading)
    {
        albumsLoading.setValue(loading);
    }

    /**
     * The first load of the albums row: the owner's album count (a "group" type is asked by group_id) and the
     * first page of albums.
     */
    public final void loadAlbums(String ownerId, String type)
    {
        loadAlbumCount(ownerId, type);
        loadAlbums(ownerId, true);
    }

    /** setHasMoreAlbums, as the albums callback names it. */
    public final void setHasMore(boolean hasMore)
    {
        setHasMoreAlbums(hasMore);
    }

    /** setAlbumsLoading, as the albums callback names it. */
    public final void setLoading(boolean loading)
    {
        setAlbumsLoading(loading);
    }

    /** The albums paging flag, as the next-page task names it: cleared before the page is asked for. */
    public final void setRefreshing(boolean refreshing)
    {
        setHasMoreAlbums(refreshing);
    }

    /** loadAlbums, as the next-page task names it. */
    public final void load(String ownerId, boolean refresh)
    {
        loadAlbums(ownerId, refresh);
    }
}
