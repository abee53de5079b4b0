/*
 * Parses the responses behind a VideoViewModel, with kind choosing both the response shape and the
 * state that receives it. Kind 0 streams videos into videoList and publishes each one on events,
 * and kind 1 appends album covers to albums. Kind 2 appends plain video items to albumVideos and
 * advances videoOffset by 50. Any other kind reads items that wrap a video object, appends them to
 * albumVideos and advances by 20. Every video path first builds an author table from profiles and
 * groups and attaches the matching author to each video, while kind 1 touches no loading flags.
 */
package app.feed

import android.util.Log
import android.util.SparseArray
import com.vk.sdk.api.model.VKApiCommunity
import com.vk.sdk.api.model.VKApiUser
import com.vk.sdk.api.model.VKApiVideo
import com.vk.sdk.api.model.VkFeedAuthor
import com.vk.sdk.api.model.o_2
import org.json.JSONException
import org.json.JSONObject
import api.ApiCallback
import errors.LoadError
import app.media2.TaggedSlot

class VideoListLoader(
    val viewModel: VideoViewModel,
    val kind: Int,
) : ApiCallback() {

    /**
     * Also writes the server's count into albumsOffset. Items with a missing id, count, title or
     * owner_id throw and are skipped without any state change.
     */
    fun parseAlbumCovers(json: JSONObject): ArrayList<o_2> {
        val albums = ArrayList<o_2>()
        val response = json.optJSONObject("response")
        if (response != null) {
            viewModel.albumsOffset.intValue = response.getInt("count")
            val items = response.optJSONArray("items")
            if (items != null && items.length() > 0) {
                val len = items.length()
                for (i in 0 until len) {
                    try {
                        val item = items.getJSONObject(i)
                        val album = o_2()
                        album.a = item.getInt("id")
                        album.b = item.getInt("count")
                        album.d = item.getString("title")
                        album.c = item.getInt("owner_id")
                        if (item.has("image")) {
                            val images = item.getJSONArray("image")
                            // Visits at most four images and keeps the url of the last one
                            // visited. Six images leave album.e with images[3] and two images with
                            // images[1], while an empty array leaves it unassigned.
                            for (j in 0 until minOf(4, images.length())) {
                                album.e = images.getJSONObject(j).getString("url")
                            }
                        } else {
                            album.e = "0"
                        }
                        albums.add(album)
                    } catch (e: Exception) { }
                }
            }
        }
        return albums
    }

    /**
     * Reads items that are video objects themselves and writes the server's count into tabIndex.
     * getInt throws JSONException when count is missing, which the kind 2 catch in onSuccess
     * handles.
     */
    fun parseVideoAuthors(json: JSONObject): ArrayList<VKApiVideo> {
        val videos = ArrayList<VKApiVideo>()
        val response = json.optJSONObject("response")
        if (response != null) {
            viewModel.tabIndex.intValue = response.getInt("count")
            val items = response.optJSONArray("items")
            val profiles = response.optJSONArray("profiles")
            val groups = response.optJSONArray("groups")
            // Users are keyed by id and groups by negated id, so a video with a negative owner_id
            // matches a group and a positive one a user. An owner with no entry gets a null author
            // from SparseArray.get.
            val authors = SparseArray<VkFeedAuthor>()
            if (profiles != null && profiles.length() > 0) {
                val len = profiles.length()
                for (i in 0 until len) {
                    try {
                        val user = VKApiUser(profiles.getJSONObject(i))
                        authors.put(
                            user.id, VkFeedAuthor(
                                "${user.first_name} ${user.last_name}",
                                user.photo_100, "user"
                            )
                        )
                    } catch (e: Exception) { }
                }
            }
            if (groups != null && groups.length() > 0) {
                val len = groups.length()
                for (i in 0 until len) {
                    try {
                        val group = VKApiCommunity(groups.getJSONObject(i))
                        // Group failures are printed while user failures are not, but either way
                        // only that entry is missing from the table.
                        authors.put(-group.id, VkFeedAuthor(group.name, group.photo_100, "group"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // A malformed item is dropped silently and the rest of the page still parses.
            if (items != null && items.length() > 0) {
                val len = items.length()
                for (i in 0 until len) {
                    try {
                        val video = VKApiVideo(items.getJSONObject(i))
                        video.setFeedAuthor(authors.get(video.owner_id))
                        videos.add(video)
                    } catch (e: Exception) { }
                }
            }
        }
        return videos
    }

    /**
     * Works like parseVideoAuthors, except that each item wraps its video under a video key. An
     * item without that key throws and is skipped.
     */
    fun parseVideoItems(json: JSONObject): ArrayList<VKApiVideo> {
        val videos = ArrayList<VKApiVideo>()
        val response = json.optJSONObject("response")
        if (response != null) {
            viewModel.tabIndex.intValue = response.getInt("count")
            val items = response.optJSONArray("items")
            val profiles = response.optJSONArray("profiles")
            val groups = response.optJSONArray("groups")
            val authors = SparseArray<VkFeedAuthor>()
            if (profiles != null && profiles.length() > 0) {
                val len = profiles.length()
                for (i in 0 until len) {
                    try {
                        val user = VKApiUser(profiles.getJSONObject(i))
                        authors.put(
                            user.id, VkFeedAuthor(
                                "${user.first_name} ${user.last_name}",
                                user.photo_100, "user"
                            )
                        )
                    } catch (e: Exception) { }
                }
            }
            if (groups != null && groups.length() > 0) {
                val len = groups.length()
                for (i in 0 until len) {
                    try {
                        val group = VKApiCommunity(groups.getJSONObject(i))
                        authors.put(-group.id, VkFeedAuthor(group.name, group.photo_100, "group"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            if (items != null && items.length() > 0) {
                val len = items.length()
                for (i in 0 until len) {
                    try {
                        val videoJson = items.getJSONObject(i).getJSONObject("video")
                        val video = VKApiVideo(videoJson)
                        video.setFeedAuthor(authors.get(video.owner_id))
                        videos.add(video)
                    } catch (e: Exception) { }
                }
            }
        }
        return videos
    }

    //
    // ApiCallback
    //

    override fun onSuccess(result: TaggedSlot) {
        when (kind) {
            0 -> {
                try {
                    if (!result.json.has("response")) {
                        return
                    }
                    // Both early returns leave isLoading and hasError untouched.
                    val response = result.json.optJSONObject("response") ?: return
                    val profiles = response.optJSONArray("profiles")
                    val groups = response.optJSONArray("groups")
                    // Builds the same user and group author table as parseVideoAuthors, but inline
                    // and without reading count.
                    val authors = SparseArray<VkFeedAuthor>()
                    if (profiles != null && profiles.length() > 0) {
                        val len = profiles.length()
                        for (i in 0 until len) {
                            try {
                                val user = VKApiUser(profiles.getJSONObject(i))
                                authors.put(
                                    user.id, VkFeedAuthor(
                                        "${user.first_name} ${user.last_name}",
                                        user.photo_100, "user"
                                    )
                                )
                            } catch (e: Exception) { }
                        }
                    }
                    if (groups != null && groups.length() > 0) {
                        val len = groups.length()
                        for (i in 0 until len) {
                            try {
                                val group = VKApiCommunity(groups.getJSONObject(i))
                                authors.put(-group.id, VkFeedAuthor(group.name, group.photo_100, "group"))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    val items = response.optJSONArray("items")
                    if (items != null && items.length() > 0) {
                        val len = items.length()
                        for (i in 0 until len) {
                            try {
                                val video = VKApiVideo(items.getJSONObject(i))
                                video.setFeedAuthor(authors.get(video.owner_id))
                                // Each video is published before it is added to videoList, and
                                // isLoading drops to false on the first item that parses. A page
                                // with no usable items leaves isLoading as it was.
                                viewModel.events.publish(video)
                                viewModel.videoList.value.add(video)
                                viewModel.isLoading.value = false
                            } catch (e: Exception) { }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // hasError guards the null event, so it is published only while hasError is
                    // still false. Later failures only clear the loading flag.
                    if (!viewModel.hasError.value) {
                        viewModel.hasError.value = true
                        viewModel.events.publish(null)
                    }
                    viewModel.isLoading.value = false
                }
            }
            1 -> {
                try {
                    if (result.json.has("response")) {
                        val newItems = parseAlbumCovers(result.json)
                        // Covers are appended without clearing the list or touching any loading
                        // flag, and the count ends up in albumsOffset through parseAlbumCovers.
                        viewModel.albums.value.addAll(newItems)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            2 -> {
                try {
                    if (!result.json.has("response")) {
                        return
                    }
                    // parseVideoAuthors overwrites tabIndex with the server count. A missing count
                    // jumps to the catch below before anything is appended.
                    val newItems = parseVideoAuthors(result.json)
                    val offset = viewModel.videoOffset
                    viewModel.albumVideos.value.addAll(newItems)
                    // A non-empty page turns loadingMore on, while an empty page only ends
                    // refreshing and leaves loadingMore unchanged.
                    if (newItems.isNotEmpty()) {
                        viewModel.setRefreshing(false)
                        viewModel.setLoadingMore(true)
                    } else {
                        viewModel.setRefreshing(false)
                    }
                    // The offset moves by 50 regardless of how many videos arrived: 100 becomes
                    // 150 after a page of 30, and also after an empty page.
                    offset.intValue = offset.intValue + 50
                    viewModel.setAlbumsLoading(false)
                } catch (e: JSONException) {
                    // The flags are reset the same way as on success, but the offset is not
                    // advanced, so the same page is requested again from the same offset.
                    e.printStackTrace()
                    viewModel.setAlbumsLoading(false)
                    viewModel.setRefreshing(false)
                    viewModel.setLoadingMore(true)
                }
            }
            else -> {
                try {
                    if (!result.json.has("response")) {
                        return
                    }
                    // parseVideoItems also overwrites tabIndex with the server count before the
                    // videos are appended.
                    val newItems = parseVideoItems(result.json)
                    val offset = viewModel.videoOffset
                    viewModel.albumVideos.value.addAll(newItems)
                    if (newItems.isNotEmpty()) {
                        viewModel.setRefreshing(false)
                        viewModel.setLoadingMore(true)
                    } else {
                        viewModel.setRefreshing(false)
                    }
                    // This path pages by 20 instead: 0 becomes 20, then 40, whatever the item
                    // count.
                    offset.intValue = offset.intValue + 20
                    viewModel.setAlbumsLoading(false)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    viewModel.setAlbumsLoading(false)
                    viewModel.setRefreshing(false)
                    viewModel.setLoadingMore(true)
                }
            }
        }
    }

    override fun onError(error: LoadError) {
        when (kind) {
            0 -> {
                // The failed query is kept in searchQuery. isLoading is cleared before the
                // hasError guard, so loading ends even when the error event was already sent.
                val query = error.query
                viewModel.isLoading.value = false
                viewModel.searchQuery.value = query
                if (!viewModel.hasError.value) {
                    viewModel.hasError.value = true
                    viewModel.events.publish(null)
                }
            }
            1 -> {
                // Album-cover failures are only logged and change no state.
                Log.d("TAG", "parseData: ${error.message}")
            }
            2 -> {
                // Kinds 2 and above reset the same three flags as their JSONException branches and
                // leave videoOffset unchanged.
                Log.d("TAG", "parseData: ${error.message}")
                viewModel.setAlbumsLoading(false)
                viewModel.setRefreshing(false)
                viewModel.setLoadingMore(true)
            }
            else -> {
                Log.d("TAG", "parseData: ${error.message}")
                viewModel.setAlbumsLoading(false)
                viewModel.setRefreshing(false)
                viewModel.setLoadingMore(true)
            }
        }
    }
}
