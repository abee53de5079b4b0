/*
 * Turns paged feed responses into post lists on a FeedViewModel and reacts to the outcome of
 * friend, group and unban requests. An ApiRequest sends its result to onResponse or onError, and
 * actionType picks the branch. For the two feed types, the branch parses the JSON, appends posts
 * to a list held by the view model, moves an offset forward and clears the loading flag. The two
 * parse methods build a lookup of users and communities and attach an author to each post. They
 * keep only posts whose first attachment is a video or a photo.
 */
package app.feed

import R5.LoadError
import Y4.ApiCallback
import android.util.Log
import android.util.SparseArray
import app.media2.TaggedSlot
import com.vk.sdk.api.model.VKApiCommunity
import com.vk.sdk.api.model.VKApiUser
import com.vk.sdk.api.model.VkFeedAuthor
import com.vk.sdk.api.model.VkFeedPost
import org.json.JSONException
import org.json.JSONObject

/**
 * actionType decides the handling on both success and error: 0 and 1 are feed pages, 2 and 3 are
 * the friend and group toggles sent from FeedViewModel2, and any other value (unbanAccount passes
 * 4) only ends the refresh.
 */
class FeedPageCallback(
    @JvmField val viewModel: FeedViewModel,
    @JvmField val actionType: Int
) : ApiCallback() {

    override fun onResponse(response: TaggedSlot) {
        when (actionType) {
            // Each successful page adds 30 to wallOffset, so two pages move it from 0 to 60. A
            // JSONException, including one from a missing "count" in parseNewsfeed, still clears
            // loading and sets hasMoreUsers, but leaves the offset unchanged.
            0 -> try {
                // A body without a "response" key returns at once, leaving the list, offsets and
                // loading flag as they were.
                if (!(response.target as JSONObject).has("response")) return
                val obj = response.target as JSONObject
                val parsed = parseNewsfeed(obj)
                viewModel.wallPosts.value.addAll(parsed)
                viewModel.hasMoreUsers.value = true
                viewModel.setLoading(false)
                viewModel.wallOffset.intValue += 30
            } catch (e: JSONException) {
                e.printStackTrace()
                viewModel.setLoading(false)
                viewModel.hasMoreUsers.value = true
            }

            // Same flow as type 0, but it fills searchPosts, reports through hasMoreGroups and
            // advances searchOffset by 20 per page.
            1 -> try {
                if (!(response.target as JSONObject).has("response")) return
                val obj = response.target as JSONObject
                val parsed = parseFeedPage(obj)
                viewModel.searchPosts.value.addAll(parsed)
                viewModel.hasMoreGroups.value = true
                viewModel.setLoading(false)
                viewModel.searchOffset.intValue += 20
            } catch (e: JSONException) {
                e.printStackTrace()
                viewModel.setLoading(false)
                viewModel.hasMoreGroups.value = true
            }

            // Runs only after the friends request succeeded. toggleFriend sends friends.add when
            // wallPage is 0 or 2, so this moves it to 1; from 1 (friends.delete) it goes back to
            // 0.
            2 -> if (viewModel.wallPage.intValue == 0 || viewModel.wallPage.intValue == 2) {
                viewModel.wallPage.intValue = 1
            } else {
                viewModel.wallPage.intValue = 0
            }

            // Mirrors the group request: groupPage 0 sent groups.join and becomes 1; any other
            // value sent groups.leave and becomes 0.
            3 -> if (viewModel.groupPage.intValue == 0) {
                viewModel.groupPage.intValue = 1
            } else {
                viewModel.groupPage.intValue = 0
            }

            else -> viewModel.isRefreshing.value = false
        }
    }

    private fun clearVideos(error: LoadError) {
    }

    private fun clearSavedVideos(error: LoadError) {
    }

    private fun clearNewsfeed(error: LoadError) {
    }

    /**
     * Only the two feed types react to errors. A failed friend, group or unban request changes
     * nothing, so wallPage, groupPage and isRefreshing keep their values.
     */
    override fun onError(error: LoadError) {
        when (actionType) {
            0 -> {
                val errorCode = error.code
                // For error codes 18 and 15 the error text is copied into groupQuery; every code
                // is then logged, and the list state is reset.
                if (errorCode == 18 || errorCode == 15) {
                    viewModel.groupQuery.value = error.text
                }
                Log.d(viewModel.tag, "parseData $errorCode")
                viewModel.setLoading(false)
                viewModel.hasMoreUsers.value = true
            }

            1 -> {
                val code = error.code
                if (code == 18 || code == 15) {
                    viewModel.groupQuery.value = error.text
                }
                Log.d(viewModel.tag, "parseData $code")
                viewModel.setLoading(false)
                viewModel.hasMoreGroups.value = true
            }

            else -> {}
        }
    }

    /**
     * Builds the author lookup before reading the items, because each VkFeedPost is constructed
     * with it and resolves its author from it. The returned list only holds items that parsed
     * without throwing and passed the attachment filter.
     */
    fun parseFeedPage(obj: JSONObject): ArrayList<VkFeedPost> {
        val posts = ArrayList<VkFeedPost>()
        val resp = obj.optJSONObject("response")
        if (resp != null) {
            // getInt throws when "count" is missing; that JSONException is outside the per-item
            // try blocks, so it reaches the catch in onResponse.
            viewModel.groupsOffset.intValue = resp.getInt("count")
            val jArr = resp.optJSONArray("items")
            val profiles = resp.optJSONArray("profiles")
            val groups = resp.optJSONArray("groups")
            // Users are stored under their id and communities under their negated id, so a single
            // signed id from a post finds either kind.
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
                        // For example, a community with id 42 is stored under -42, where a post
                        // whose sourceId is -42 will find it.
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
                    // Any exception while building one item drops that item silently and parsing
                    // moves on to the next.
                    try {
                        val item = jArr.getJSONObject(i)
                        val post = VkFeedPost(item, authors)
                        // SparseArray.get returns null for a key that is absent, so a source
                        // missing from profiles and groups leaves the author null.
                        post.setFeedAuthor(authors.get(post.sourceId))
                        val copyHistory = post.copy_history
                        // The share author is looked up only for reposts, that is, when
                        // copy_history has entries.
                        if (copyHistory != null && copyHistory.length() > 0) {
                            post.setShareFeedAuthor(authors.get(post.copy_owner_id))
                        }

                        val attachments = post.attachments2
                        if (attachments != null && attachments.length() > 0) {
                            val att = post.attachments2!!.getJSONObject(0)
                            // Only the first attachment is examined. A post whose attachments are
                            // a link followed by a photo is dropped, and so is a post with no
                            // attachments.
                            if (att.has("video") || att.has("photo")) {
                                post.setVkApiVideo(post.vkApiVideo2)
                                post.setVkApiPhoto(post.vKApiPhoto2)
                                posts.add(post)
                            }
                        }
                    } catch (e3: Exception) {
                    }
                }
            }
        }
        return posts
    }

    /**
     * Same steps as parseFeedPage. The only difference is that the total count goes into
     * usersOffset instead of groupsOffset.
     */
    fun parseNewsfeed(obj: JSONObject): ArrayList<VkFeedPost> {
        val posts = ArrayList<VkFeedPost>()
        val resp = obj.optJSONObject("response")
        if (resp != null) {
            viewModel.usersOffset.intValue = resp.getInt("count")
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
                        val post = VkFeedPost(item, authors)
                        post.setFeedAuthor(authors.get(post.sourceId))
                        val copyHistory = post.copy_history
                        if (copyHistory != null && copyHistory.length() > 0) {
                            post.setShareFeedAuthor(authors.get(post.copy_owner_id))
                        }
                        val attachments = post.attachments2
                        if (attachments != null && attachments.length() > 0) {
                            val att = post.attachments2!!.getJSONObject(0)
                            if (att.has("video") || att.has("photo")) {
                                post.setVkApiVideo(post.vkApiVideo2)
                                post.setVkApiPhoto(post.vKApiPhoto2)
                                posts.add(post)
                            }
                        }
                    } catch (e3: Exception) {
                    }
                }
            }
        }
        return posts
    }

}
