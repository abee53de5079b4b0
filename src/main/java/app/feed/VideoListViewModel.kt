package app.feed

import Q.S_2
import Q.d_2
import R5.ApiParams
import R5.ApiRequest
import a0.r_2
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.C_2
import androidx.lifecycle.Z_2
import licenses.VideoItem

class VideoViewModel : Z_2() {
    val events = C_2<com.vk.sdk.api.model.VKApiVideo?>()

    val isLoading = d_2.Q(true, S_2.f)
    
    val albumsOffset: androidx.compose.runtime.MutableIntState = d_2.O(0)
    val tabIndex: androidx.compose.runtime.MutableIntState = d_2.O(0)
    val videoOffset: androidx.compose.runtime.MutableIntState = d_2.O(0)

    val albums = d_2.Q(r_2(), S_2.f)
    val albumVideos = d_2.Q(r_2(), S_2.f)
    val videoList = d_2.Q(r_2(), S_2.f)

    val isAlbumsLoading = d_2.Q(false, S_2.f)
    val isRefreshing = d_2.Q(false, S_2.f)
    val hasMoreVideos = d_2.Q(true, S_2.f)
    val isLoadingMore = d_2.Q(true, S_2.f)

    @JvmField val hasError = d_2.Q(false, S_2.f)
    @JvmField val searchQuery = d_2.Q("", S_2.f)

    fun setRefreshing(refreshing: Boolean) {
        isRefreshing.value = refreshing
    }

    fun setLoadingMore(loadingMore: Boolean) {
        isLoadingMore.value = loadingMore
    }

    fun setAlbumsLoading(albumsLoading: Boolean) {
        isAlbumsLoading.value = albumsLoading
    }


    fun loadVideo(video: VideoItem) {
        isLoading.value = true
        events.d(null)
        videoList.value.clear()
        // r is force-unwrapped, so a null r throws before any request. With q=5, a=7, r="abc" the
        // key is "5_7_abc"; with r="" it is "5_7".
        val videoKey = if (video.r!!.isNotEmpty()) {
            "${video.q}_${video.a}_${video.r}"
        } else {
            "${video.q}_${video.a}"
        }

        val params = ApiParams.of(
            "videos",
            videoKey,
            "extended",
            1
        )
        val request = ApiRequest("video.get", params)
        // Each load passes its own code (0 to 3) to VideoListLoader.
        request.listener = VideoListLoader(this, 0)
        request.execute()
    }

    fun loadAlbums(userId: String) {
        albums.value.clear()
        albumsOffset.intValue = 0
        val params = ApiParams.of(
            "owner_id", userId,
            "count", "50",
            "offset", albums.value.size,
            "extended", 1
        )
        val request = ApiRequest("video.getAlbums", params)
        request.listener = VideoListLoader(this, 1)
        request.execute()
    }

    fun loadVideos(
        ownerId: String,
        albumId: String,
        isFirstLoad: Boolean,
        isAlbum: Boolean
    ) {
        // When this is not the first load, the list and videoOffset are kept and the request reads
        // whatever offset is current.
        if (isFirstLoad) {
            albumVideos.value.clear()
            setAlbumsLoading(true)
            videoOffset.intValue = 0
        }

        // Without album_id, the request is scoped only by owner_id.
        val params = if (isAlbum) {
            ApiParams.of(
                "owner_id", ownerId,
                "album_id", albumId,
                "count", "50",
                "offset", videoOffset.intValue,
                "extended", 1
            )
        } else {
            ApiParams.of(
                "owner_id", ownerId,
                "count", "50",
                "offset", videoOffset.intValue,
                "extended", 1
            )
        }

        val request = ApiRequest("video.get", params)
        request.listener = VideoListLoader(this, 2)
        request.execute()
    }

    fun loadFavorites(isReset: Boolean) {
        // loadFavorites uses the same videoOffset and albumVideos as loadVideos, so a reset here
        // also resets the album video paging.
        val offset = videoOffset
        if (isReset) {
            albumVideos.value.clear()
            setAlbumsLoading(true)
            offset.intValue = 0
        }
        val request = ApiRequest(
            "fave.get", ApiParams.of(
                "item_type", "video",
                "count", "20",
                "offset", offset.intValue,
                "extended", 1
            )
        )
        request.listener = VideoListLoader(this, 3)
        request.execute()
    }


    /**
     * Set when the album screen is to reload (first its opening, then each pull); the screen clears it once it has
     * started the loads.
     */
    val reloadRequested = mutableStateOf(true)

    /** The albums of the owner [userId]. */
    fun loadOwner(userId: String) = loadAlbums(userId)

    /** The saved videos, from the start when [isReset]. */
    fun loadAllVideos(isReset: Boolean) = loadFavorites(isReset)

    /** The list's videos under the name the album activity reads. */
    val tabs get() = albumVideos

    /** The owner's number of playlists (video albums), as video.getAlbums counts them. */
    val playlistCount get() = albumsOffset

    /** The list's number of videos, as the server counts them. */
    val videoCount get() = tabIndex

    /** A title for the list; nothing in the app sets it. */
    val title = d_2.Q("", S_2.f)

    /** The pull-to-refresh flag under the name the bookmarks screen's indicator reads. */
    val loading get() = isRefreshing
}

/** The video lists' view model under the name the bookmarks screen uses. */
typealias VideoListViewModel = VideoViewModel
