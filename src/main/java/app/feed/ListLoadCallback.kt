/*
 * Turns a paged list reply into items for one of four view models, chosen by mode: 0 is friends, 1
 * is groups, 2 is followers, and any other value is the newsfeed. The secondary constructor fixes
 * mode 3 for a NewsfeedViewModel. onResult checks for a response key, calls the matching parse
 * method, appends its items to the model's list and resets loading to false and hasMore to true;
 * onError resets the same two flags. owner is cast to the type the mode expects on every call, so
 * a mismatched pair throws ClassCastException.
 */
package app.feed

import android.util.Log
import android.util.SparseArray
import androidx.lifecycle.ViewModel
import app.callback.ApiCallback
import app.failure.LoadError
import app.media2.TaggedSlot
import com.vk.sdk.api.model.VKApiCommunity
import com.vk.sdk.api.model.VKApiUser
import com.vk.sdk.api.model.VKApiUserFull
import com.vk.sdk.api.model.VKGroupItem
import com.vk.sdk.api.model.VkFeedAuthor
import com.vk.sdk.api.model.VkFeedPost
import org.json.JSONException
import org.json.JSONObject

/**
 * clearBeforeAdd marks a refresh: the model's list is emptied before the new page goes in, instead
 * of the page being appended to what is already there.
 */
class ListLoadCallback(
    val owner: ViewModel,
    val clearBeforeAdd: Boolean,
    val mode: Int
) : ApiCallback() {
    constructor(clearBeforeAdd: Boolean, viewModel: NewsfeedViewModel) : this(viewModel, clearBeforeAdd, 3)

    /**
     * Reads the friends page: count goes into totalCount, the list is cleared on refresh, and each
     * item becomes a VKApiUserFull. An item that fails to parse is skipped and also sets loading
     * to false and hasMore to true, so one bad entry out of 100 yields 99 users. A missing count
     * makes getInt throw JSONException, which reaches onResult before anything is cleared.
     */
    fun parseUsers(jsonObject: JSONObject): ArrayList<VKApiUserFull> {
        val result = ArrayList<VKApiUserFull>()
        val response = jsonObject.optJSONObject("response")
        val viewModel = owner as FriendsViewModel
        Log.d(viewModel.tag, "parseData: $response")
        if (response != null) {
            val jsonArray = response.optJSONArray("items")
            viewModel.totalCount.intValue = response.getInt("count")
            // The clear comes before the items are checked, so a refresh to an empty list empties
            // it.
            if (clearBeforeAdd) {
                viewModel.friends.value.clear()
            }
            // An empty or missing items array returns an empty page after count and the clear have
            // been applied, and onResult still advances offset by 100 for it.
            if (jsonArray == null || jsonArray.length() <= 0) return result
            for (i in 0 until jsonArray.length()) {
                try {
                    val jsonFriends = jsonArray.getJSONObject(i)
                    result.add(VKApiUserFull(jsonFriends))
                } catch (e: Exception) {
                    viewModel.loading.value = false
                    viewModel.hasMore.value = true
                }
            }
        }
        return result
    }

    /**
     * Follows the same steps as parseUsers for the groups page, writing the total into count and
     * the items, as VKGroupItem, into groups.
     */
    fun parseGroups(jsonObject: JSONObject): ArrayList<VKGroupItem> {
        val result = ArrayList<VKGroupItem>()
        val response = jsonObject.optJSONObject("response")
        val viewModel = owner as GroupsViewModel
        Log.d(viewModel.tag, "parseData: $response")
        if (response != null) {
            val jsonArray = response.optJSONArray("items")
            viewModel.count.intValue = response.getInt("count")
            if (clearBeforeAdd) {
                viewModel.groups.value.clear()
            }
            if (jsonArray == null || jsonArray.length() <= 0) return result
            for (i in 0 until jsonArray.length()) {
                try {
                    val jsonGroup = jsonArray.getJSONObject(i)
                    result.add(VKGroupItem(jsonGroup))
                } catch (e: Exception) {
                    viewModel.loading.value = false
                    viewModel.hasMore.value = true
                }
            }
        }
        return result
    }

    /**
     * Follows the same steps as parseUsers for the followers page, except that loading is reset
     * through setLoading rather than by writing a state holder directly.
     */
    fun parseFullUsers(jsonObject: JSONObject): ArrayList<VKApiUserFull> {
        val result = ArrayList<VKApiUserFull>()
        val response = jsonObject.optJSONObject("response")
        val viewModel = owner as FollowersViewModel
        Log.d(viewModel.tag, "parseData: $response")
        if (response != null) {
            val jsonArray = response.optJSONArray("items")
            viewModel.count.intValue = response.getInt("count")
            if (clearBeforeAdd) {
                viewModel.followers.value.clear()
            }
            if (jsonArray == null || jsonArray.length() <= 0) return result
            for (i in 0 until jsonArray.length()) {
                try {
                    val followerObj = jsonArray.getJSONObject(i)
                    val follower = VKApiUserFull(followerObj)
                    result.add(follower)
                } catch (e: Exception) {
                    viewModel.setLoading(false)
                    viewModel.hasMore.value = true
                }
            }
        }
        return result
    }

    /**
     * Builds the feed page in three passes. First, profiles and communities go into one
     * SparseArray of authors. Then each item becomes a VkFeedPost, and its author is looked up in
     * that map; when copy_history is non-empty, the author of the repost is looked up too. Unlike
     * the other parsers it never clears a list. It stores next_from into nextFrom, or an empty
     * string when the reply has none.
     */
    fun parseFeed(jsonObject: JSONObject): ArrayList<VkFeedPost> {
        val result = ArrayList<VkFeedPost>()
        val response = jsonObject.optJSONObject("response")
        if (response != null) {
            val viewModel = owner as NewsfeedViewModel
            viewModel.nextFrom.value = if (response.has("next_from")) response.getString("next_from") else ""
            val jsonArray = response.optJSONArray("items")
            val jsonProfiles = response.optJSONArray("profiles")
            val jsonGroups = response.optJSONArray("groups")

            // User ids are positive keys and community ids are stored negated, so user 42 and
            // community 42 land on 42 and -42 without colliding, and a post whose sourceId is -42
            // gets the community.
            val authorMap = SparseArray<VkFeedAuthor>()

            if (jsonProfiles != null && jsonProfiles.length() > 0) {
                for (i in 0 until jsonProfiles.length()) {
                    try {
                        val profile = VKApiUser(jsonProfiles.getJSONObject(i))
                        val entry = VkFeedAuthor(
                            profile.first_name + " " + profile.last_name,
                            profile.photo_100, "user"
                        )
                        authorMap.put(profile.id, entry)
                    } catch (e: Exception) { }
                }
            }
            if (jsonGroups != null && jsonGroups.length() > 0) {
                for (i in 0 until jsonGroups.length()) {
                    try {
                        val group = VKApiCommunity(jsonGroups.getJSONObject(i))
                        val entry = VkFeedAuthor(group.name, group.photo_100, "group")
                        // communities are keyed by their negated id
                        authorMap.put(group.id * -1, entry)
                    } catch (itemException: Exception) {
                        itemException.printStackTrace()
                    }
                }
            }
            if (jsonArray != null && jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {
                    try {
                        val itemObj = jsonArray.getJSONObject(i)
                        var post = VkFeedPost(itemObj, authorMap)
                        post.setFeedAuthor(authorMap[post.sourceId])
                        val copies = post.copy_history
                        if (copies != null && copies.length() > 0) {
                            post.setShareFeedAuthor(authorMap[post.copy_owner_id])
                        }
                        // Posts with no attachments2 are left out as well, and only index 0 is
                        // inspected, so a post whose photo is its second attachment is dropped.
                        val attachments = post.attachments2
                        if (attachments != null && attachments.length() > 0) {
                            val att = post.attachments2.getJSONObject(0)
                            // only posts whose first attachment is a video or photo are kept
                            if (att.has("video") || att.has("photo")) {
                                post.setVkApiVideo(post.vkApiVideo2)
                                post.setVkApiPhoto(post.vKApiPhoto2)
                                result.add(post)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
        return result
    }

    /**
     * Each branch returns early when the reply has no response key, without touching loading or
     * hasMore. Otherwise the parsed page is appended and offset grows by 100 however many items
     * arrived; for example, a first page of 37 friends still moves offset from 0 to 100.
     */
    override fun onResult(result: TaggedSlot) {
        when(mode) {
            0 -> {
                val viewModel = owner as FriendsViewModel
                try {
                    if (!result.json.has("response")) return
                    val users = parseUsers(result.json)
                    val friends = viewModel.friends
                    val offset = viewModel.offset
                    try {
                        friends.value.addAll(users)
                        viewModel.loading.value = false
                        viewModel.hasMore.value = true
                        offset.intValue = offset.intValue + 100
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        viewModel.loading.value = false
                        viewModel.hasMore.value = true
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    viewModel.loading.value = false
                    viewModel.hasMore.value = true
                }
            }
            1 -> {
                val viewModel = owner as GroupsViewModel
                try {
                    if (!result.json.has("response")) return
                    val groups = parseGroups(result.json)
                    val groupList = viewModel.groups
                    val offset = viewModel.offset
                    try {
                        groupList.value.addAll(groups)
                        offset.intValue = offset.intValue + 100
                        viewModel.loading.value = false
                        viewModel.hasMore.value = true
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        viewModel.loading.value = false
                        viewModel.hasMore.value = true
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    viewModel.loading.value = false
                    viewModel.hasMore.value = true
                }
            }
            2 -> {
                val viewModel = owner as FollowersViewModel
                try {
                    if (!result.json.has("response")) return
                    val followers = parseFullUsers(result.json)
                    val followerList = viewModel.followers
                    val offset = viewModel.offset
                    try {
                        followerList.value.addAll(followers)
                        viewModel.setLoading(false)
                        viewModel.hasMore.value = true
                        offset.intValue = offset.intValue + 100
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        viewModel.setLoading(false)
                        viewModel.setLoading(false)
                        viewModel.hasMore.value = true
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    viewModel.setLoading(false)
                    viewModel.setLoading(false)
                    viewModel.hasMore.value = true
                }
            }
            else -> {
                // Any mode other than 0, 1 or 2 lands here, including the 3 set by the secondary
                // constructor. The clear follows parseFeed, so on refresh the old posts are
                // replaced by whatever parseFeed kept, even when that is nothing.
                val viewModel = owner as NewsfeedViewModel
                try {
                    if (!result.json.has("response")) return
                    val posts = parseFeed(result.json)
                    if (clearBeforeAdd) {
                        viewModel.posts.value.clear()
                    }
                    // No offset is advanced for the feed; only nextFrom, set during parsing,
                    // changes between pages.
                    viewModel.posts.value.addAll(posts)
                    viewModel.loading.value = false
                    viewModel.hasMore.value = true
                } catch (e: JSONException) {
                    e.printStackTrace()
                    viewModel.loading.value = false
                    viewModel.hasMore.value = true
                }
            }
        }
    }

    /**
     * Every mode resets loading to false and hasMore to true and leaves the list and offset
     * untouched; only the feed branch skips logging loadError.reason.
     */
    override fun onError(loadError: LoadError) {
        when(mode) {
            0 -> {
                val viewModel = owner as FriendsViewModel
                Log.d(viewModel.tag, "parseData: " + loadError.reason)
                viewModel.loading.value = false
                viewModel.hasMore.value = true
            }
            1 -> {
                val viewModel = owner as GroupsViewModel
                Log.d(viewModel.tag, "parseData: " + loadError.reason)
                viewModel.loading.value = false
                viewModel.hasMore.value = true
            }
            2 -> {
                val viewModel = owner as FollowersViewModel
                Log.d(viewModel.tag, "parseData: " + loadError.reason)
                viewModel.setLoading(false)
                viewModel.hasMore.value = true
            }
            else -> {
                val viewModel = owner as NewsfeedViewModel
                viewModel.loading.value = false
                viewModel.hasMore.value = true
            }
        }
    }
}
