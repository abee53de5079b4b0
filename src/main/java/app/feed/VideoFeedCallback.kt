/*
 * Parses three kinds of API pages for a FaveViewModel: posts with media, favourite videos and
 * saved videos. onResponse and onError branch on actionType, append the parsed items to the
 * matching list on the view model and reset the loading flags. Each parse method stores the
 * response's total count in its own counter and builds a user and community lookup. It then
 * converts the items and attaches an author to each. An item that fails to parse is skipped, while
 * a missing count aborts the whole page through the JSONException handler in onResponse.
 */
package app.feed

import R5.LoadError
import Y4.ApiCallback
import android.util.Log
import android.util.SparseArray
import app.media2.TaggedSlot
import com.vk.sdk.api.model.VKApiCommunity
import com.vk.sdk.api.model.VKApiUser
import com.vk.sdk.api.model.VKApiVideo
import com.vk.sdk.api.model.VkFeedAuthor
import com.vk.sdk.api.model.VkFeedPost
import licenses.FeedItem
import org.json.JSONException
import org.json.JSONObject

/**
 * actionType 0 handles posts, 1 favourite videos, and any other value saved videos; the same value
 * also chooses the branch in onError.
 */
class VideoFeedCallback(
    @JvmField val viewModel: FaveViewModel,
    @JvmField val actionType: Int
) : ApiCallback() {

    override fun onResponse(response: TaggedSlot) {
        when (actionType) {
            // This is the only success branch that clears loading and sets hasMore on a normal
            // response; the parsed posts go into postItems as FeedItem wrappers.
            0 -> {
                try {
                    if ((response.target as JSONObject).has("response")) {
                        val obj = response.target as JSONObject
                        val parsed = parseNewsfeed(obj)
                        viewModel.postItems.value.addAll(parsed)
                        viewModel.setLoading(false)
                        viewModel.hasMore.value = true
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.d(viewModel.tag, "parseData: $e")
                    viewModel.setLoading(false)
                    viewModel.hasMore.value = true
                }
            }

            // On success only faveVideos grows. The loading flag is cleared only when a
            // JSONException is thrown, for example when "count" is missing.
            1 -> {
                try {
                    if ((response.target as JSONObject).has("response")) {
                        val obj = response.target as JSONObject
                        val parsed = parseVideos(obj)
                        viewModel.faveVideos.value.addAll(parsed)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    viewModel.setLoading(false)
                }
            }

            else -> {
                // Any action other than 0 and 1 lands here and fills videoItems from items that
                // are plain video objects.
                try {
                    if ((response.target as JSONObject).has("response")) {
                        val obj = response.target as JSONObject
                        val parsed = parseSavedVideos(obj)
                        viewModel.videoItems.value.addAll(parsed)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    viewModel.setLoading(false)
                }
            }
        }
    }

    /**
     * Every action logs error.detail and clears loading; only action 0 also sets hasMore.
     */
    override fun onError(error: LoadError) {
        when (actionType) {
            0 -> {
                Log.d(viewModel.tag, "parseData: " + error.detail)
                viewModel.setLoading(false)
                viewModel.hasMore.value = true
            }

            1 -> {
                Log.d(viewModel.tag, "parseData: " + error.detail)
                viewModel.setLoading(false)
            }

            else -> {
                Log.d(viewModel.tag, "parseData: " + error.detail)
                viewModel.setLoading(false)
            }
        }
    }

    /**
     * Each entry of "items" wraps its video under a "video" key; parseSavedVideos reads the
     * entries as videos directly.
     */
    fun parseVideos(obj: JSONObject): ArrayList<VKApiVideo> {
        val videos = ArrayList<VKApiVideo>()
        val resp = obj.optJSONObject("response")
        Log.d(viewModel.tag, "parseData: $resp")
        if (resp != null) {
            // getInt throws when "count" is absent, and that propagates to onResponse because it
            // sits outside the per-item try blocks.
            viewModel.videosPage.intValue = resp.getInt("count")
            val jArr = resp.optJSONArray("items")
            val profiles = resp.optJSONArray("profiles")
            val groups = resp.optJSONArray("groups")
            // Same keying as the other parsers: users under their id, communities under the
            // negated id.
            val authors = SparseArray<VkFeedAuthor>()
            if (profiles != null && profiles.length() > 0) {
                val count = profiles.length()
                for (i in 0..count - 1) {
                    try {
                        val it = VKApiUser(profiles.getJSONObject(i))
                        authors.put(
                            it.id,
                            VkFeedAuthor((it.first_name + " ") + it.last_name, it.photo_100, "user")
                        )
                    } catch (e: Exception) {
                    }
                }
            }
            if (groups != null && groups.length() > 0) {
                val count = groups.length()
                for (i in 0..count - 1) {
                    try {
                        val it = VKApiCommunity(groups.getJSONObject(i))
                        // groups are keyed by their negated id
                        authors.put(it.id * -1, VkFeedAuthor(it.name, it.photo_100, "group"))
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }
            }
            if (jArr != null && jArr.length() > 0) {
                val count = jArr.length()
                for (i in 0..count - 1) {
                    try {
                        // An entry without a "video" object throws here; the catch drops that
                        // entry and keeps going.
                        val item = jArr.getJSONObject(i).getJSONObject("video")
                        val video = VKApiVideo(item)
                        // The author is found only when owner_id equals a stored user id or a
                        // negated community id; otherwise it is null.
                        video.setFeedAuthor(authors.get(video.owner_id))
                        videos.add(video)
                    } catch (e3: Exception) {
                    }
                }
            }
        }
        return videos
    }

    /**
     * Same as parseVideos except that each entry is the video itself and the total goes into
     * videoCount.
     */
    fun parseSavedVideos(obj: JSONObject): ArrayList<VKApiVideo> {
        val videos = ArrayList<VKApiVideo>()
        val resp = obj.optJSONObject("response")
        Log.d(viewModel.tag, "parseData: $resp")
        if (resp != null) {
            viewModel.videoCount.intValue = resp.getInt("count")
            val jArr = resp.optJSONArray("items")
            val profiles = resp.optJSONArray("profiles")
            val groups = resp.optJSONArray("groups")
            val authors = SparseArray<VkFeedAuthor>()
            if (profiles != null && profiles.length() > 0) {
                val count = profiles.length()
                for (i in 0..count - 1) {
                    try {
                        val it = VKApiUser(profiles.getJSONObject(i))
                        authors.put(
                            it.id,
                            VkFeedAuthor((it.first_name + " ") + it.last_name, it.photo_100, "user")
                        )
                    } catch (e: Exception) {
                    }
                }
            }
            if (groups != null && groups.length() > 0) {
                val count = groups.length()
                for (i in 0..count - 1) {
                    try {
                        val it = VKApiCommunity(groups.getJSONObject(i))
                        // groups are keyed by their negated id
                        authors.put(it.id * -1, VkFeedAuthor(it.name, it.photo_100, "group"))
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }
            }
            if (jArr != null && jArr.length() > 0) {
                val count = jArr.length()
                for (i in 0..count - 1) {
                    try {
                        val item = jArr.getJSONObject(i)
                        val video = VKApiVideo(item)
                        video.setFeedAuthor(authors.get(video.owner_id))
                        videos.add(video)
                    } catch (e3: Exception) {
                    }
                }
            }
        }
        return videos
    }

    /**
     * Each entry holds its post under a "post" key. Posts go through the same author and
     * first-attachment rules as FeedPageCallback, and kept ones are wrapped in FeedItem.
     */
    fun parseNewsfeed(obj: JSONObject): ArrayList<FeedItem> {
        val posts = ArrayList<FeedItem>()
        val resp = obj.optJSONObject("response")
        Log.d(viewModel.tag, "parseData: $resp")
        if (resp != null) {
            // videoOffset gets next_from when the response has that key, and is otherwise set to
            // an empty string.
            viewModel.videoOffset.value = if (resp.has("next_from")) resp.getString("next_from") else ""
            viewModel.postsPage.intValue = resp.getInt("count")
            val jArr = resp.optJSONArray("items")
            val profiles = resp.optJSONArray("profiles")
            val groups = resp.optJSONArray("groups")
            val authors = SparseArray<VkFeedAuthor>()
            if (profiles != null && profiles.length() > 0) {
                val count = profiles.length()
                for (i in 0..count - 1) {
                    try {
                        val it = VKApiUser(profiles.getJSONObject(i))
                        authors.put(
                            it.id,
                            VkFeedAuthor((it.first_name + " ") + it.last_name, it.photo_100, "user")
                        )
                    } catch (e: Exception) {
                    }
                }
            }
            if (groups != null && groups.length() > 0) {
                val count = groups.length()
                for (i in 0..count - 1) {
                    try {
                        val it = VKApiCommunity(groups.getJSONObject(i))
                        // groups are keyed by their negated id
                        authors.put(it.id * -1, VkFeedAuthor(it.name, it.photo_100, "group"))
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }
            }
            if (jArr != null && jArr.length() > 0) {
                val count = jArr.length()
                for (i in 0..count - 1) {
                    try {
                        // An entry without a "post" object is skipped by continue before any
                        // parsing.
                        val postJson = jArr.getJSONObject(i).optJSONObject("post") ?: continue
                        val post = VkFeedPost(postJson, authors)
                        post.setFeedAuthor(authors.get(post.sourceId))
                        val copyHistory = post.copy_history
                        if (copyHistory != null && copyHistory.length() > 0) {
                            post.setShareFeedAuthor(authors.get(post.copy_owner_id))
                        }
                        val attachments = post.attachments2
                        if (attachments != null && attachments.length() > 0) {
                            // This inner try means a failure reading the first attachment logs and
                            // drops only this post, without reaching the outer catch.
                            try {
                                val att = post.attachments2!!.getJSONObject(0)
                                if (att.has("video") || att.has("photo")) {
                                    post.setVkApiVideo(post.vkApiVideo2)
                                    post.setVkApiPhoto(post.vKApiPhoto2)
                                    posts.add(FeedItem(post))
                                }
                            } catch (e: Exception) {
                                Log.d(viewModel.tag, "parseData: $e")
                            }
                        }
                    } catch (e2: Exception) {
                        Log.d(viewModel.tag, "parseData: $e2")
                    }
                }
            }
        }
        return posts
    }
}
