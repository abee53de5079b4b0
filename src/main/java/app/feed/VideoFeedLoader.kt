/*
 * Fills either a video search view model or a newsfeed avatar from API responses. Kind chooses
 * both the parser and the cast of owner: kind 0 treats owner as VideoSearchViewModel and any other
 * kind as NewsfeedViewModel. For kind 0, parseVideos reads the page count and builds an author
 * table from profiles and groups. It attaches an author to each video, and onSuccess then appends
 * the videos and clears the loading flag. For other kinds, onSuccess reads the first user in the
 * response array and stores their largest available photo, and onError acts only for kind 0.
 */
package app.feed

import android.util.Log
import android.util.SparseArray
import androidx.lifecycle.Z_2
import com.vk.sdk.api.model.VKApiCommunity
import com.vk.sdk.api.model.VKApiUser
import com.vk.sdk.api.model.VKApiUserFull
import com.vk.sdk.api.model.VKApiVideo
import com.vk.sdk.api.model.VkFeedAuthor
import org.json.JSONException
import org.json.JSONObject
import api.ApiCallback
import errors.LoadError
import app.media2.TaggedSlot

class VideoFeedLoader(
    val owner: Z_2,
    val kind: Int,
) : ApiCallback() {

    /**
     * Casts owner to VideoSearchViewModel, so it must only run for kind 0; with any other owner
     * type the cast throws ClassCastException.
     */
    fun parseVideos(jResp: JSONObject): ArrayList<VKApiVideo> {
        val videos = ArrayList<VKApiVideo>()
        val response = jResp.optJSONObject("response")
        val vm = owner as VideoSearchViewModel
        Log.d(vm.tag, "parseData: $response")
        if (response != null) {
            // getInt throws JSONException when count is missing, and the catch in onSuccess then
            // resets the flags without appending anything.
            vm.count.intValue = response.getInt("count")
            val items = response.optJSONArray("items")
            val profiles = response.optJSONArray("profiles")
            val groups = response.optJSONArray("groups")
            // Users are keyed by id and groups by the negated id, so a positive owner_id finds a
            // user and a negative one a group in the same table. An owner with no entry gets null
            // from SparseArray.get.
            val feedAuthors = SparseArray<VkFeedAuthor>()
            if (profiles != null && profiles.length() > 0) {
                val len = profiles.length()
                for (i in 0 until len) {
                    try {
                        val author = VKApiUser(profiles.getJSONObject(i))
                        feedAuthors.put(
                            author.id,
                            VkFeedAuthor(
                                "${author.first_name} ${author.last_name}",
                                author.photo_100, "user"
                            ),
                        )
                    } catch (e: Exception) { }
                }
            }
            if (groups != null && groups.length() > 0) {
                val len = groups.length()
                for (i in 0 until len) {
                    try {
                        val group = VKApiCommunity(groups.getJSONObject(i))
                        feedAuthors.put(
                            -group.id,
                            VkFeedAuthor(group.name, group.photo_100, "group"),
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            if (items != null && items.length() > 0) {
                val len = items.length()
                for (i in 0 until len) {
                    try {
                        val item = items.getJSONObject(i)
                        val video = VKApiVideo(item)
                        video.setFeedAuthor(feedAuthors.get(video.owner_id))
                        video.parse(item)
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
                val vm = owner as VideoSearchViewModel
                try {
                    if (result.json.has("response")) {
                        val response = parseVideos(result.json)
                        // Results are only appended; nothing in this class clears them for a new
                        // query.
                        vm.results.value.addAll(response)
                        vm.isLoading.value = false
                        vm.hasMore.value = true
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    vm.isLoading.value = false
                    vm.hasMore.value = true
                }
            }
            else -> {
                try {
                    if (result.json.has("response")) {
                        // This kind expects response to be an array. An object there, or an empty
                        // array, throws JSONException and leaves the avatar unchanged.
                        val respArray = result.json.getJSONArray("response")
                        val item: JSONObject = respArray.getJSONObject(0)
                        if (item.length() > 0) {
                            // The avatar takes the first non-null photo from largest to smallest:
                            // with photo_200 null and photo_100 set, photo_100 is stored.
                            val user = VKApiUserFull(item)
                            (owner as NewsfeedViewModel).avatarUrl.value =
                                user.photo_200 ?: user.photo_100 ?: user.photo_50
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Failures of the avatar request fall into the empty branch, so avatarUrl keeps its previous
     * value.
     */
    override fun onError(error: LoadError) {
        when (kind) {
            0 -> {
                val vm = owner as VideoSearchViewModel
                Log.d(vm.tag, "parseData: ${error.message}")
                vm.isLoading.value = false
                vm.hasMore.value = true
            }
            else -> {}
        }
    }
}
