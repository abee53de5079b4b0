/*
 * Sends like, favourite, friend, group and unban requests to the API and routes each result to a
 * callback chosen by action. The companion functions work on a FeedViewModel. They decide add or
 * remove from its wallPage or groupPage, and FeedPageCallback flips that page after a success. The
 * instance methods decide from flags on the video or post and hand the response to
 * VideoActionCallback or PostActionCallback.
 */
package app.feed

import Q.S_2
import Q.d_2
import R5.ApiParams
import R5.ApiRequest
import androidx.lifecycle.Z_2
import com.vk.sdk.api.model.VKApiVideo
import com.vk.sdk.api.model.VkFeedPost

class FeedViewModel2 : Z_2() {
    /**
     * Both busy flags start false and are read through getLikeBusy and getFavoriteBusy, which cast
     * the held value to Boolean.
     */
    @JvmField val favoriteBusy = d_2.Q(false, S_2.f)
    @JvmField val likeBusy = d_2.Q(false, S_2.f)

    companion object {
        // The callback uses action 4, so on success it only sets isRefreshing to false, and on
        // error nothing changes.
        @JvmStatic
        fun unbanAccount(viewModel: FeedViewModel, ownerId: String) {
            val params = ApiParams.of("owner_id", ownerId)
            val req = ApiRequest("account.unban", params)
            req.callback = FeedPageCallback(viewModel, 4)
            req.execute()
        }

        @JvmStatic
        fun toggleFriend(viewModel: FeedViewModel, userId: String) {
            val params = ApiParams.of("user_id", userId)
            val req: ApiRequest
            // The page value picks the method, and action 2 flips the page after success, so the
            // next call sends the opposite request.
            if (viewModel.wallPage.intValue == 0 || viewModel.wallPage.intValue == 2) {
                req = ApiRequest("friends.add", params)
            } else {
                req = ApiRequest("friends.delete", params)
            }
            req.callback = FeedPageCallback(viewModel, 2)
            req.execute()
        }

        @JvmStatic
        fun toggleGroupMembership(viewModel: FeedViewModel, groupId: String) {
            // replace removes every hyphen, so a negated community id such as "-57" is sent as
            // "57".
            val params = ApiParams.of("group_id", groupId.replace("-", ""))
            val req = ApiRequest(if (viewModel.groupPage.intValue == 0) "groups.join" else "groups.leave", params)
            req.callback = FeedPageCallback(viewModel, 3)
            req.execute()
        }
    }

    fun toggleFavorite(video: VKApiVideo) {
        val params = ApiParams.of("owner_id", video.owner_id, "id", video.id, "access_key", video.access_key)
        // A video with is_favorite 0 is added to favourites; any other value removes it.
        val req = ApiRequest(if (video.is_favorite == 0) "fave.addVideo" else "fave.removeVideo", params)
        req.callback = VideoActionCallback(0, this, video)
        req.execute()
    }

    fun getLikeBusy() = likeBusy.value as Boolean
    fun getFavoriteBusy() = favoriteBusy.value as Boolean
    fun toggleLike(feedPost: VKApiVideo) {
        val params = ApiParams.of("type", "video", "owner_id", feedPost.owner_id, "item_id", feedPost.id, "access_key", feedPost.access_key)
        // When user_likes is false the like is added, and when it is true the like is removed.
        val req = ApiRequest(if (!feedPost.user_likes) "likes.add" else "likes.delete", params)
        req.callback = VideoActionCallback(1, this, feedPost)
        req.execute()
    }

    /** A post's like button: likes.add when the viewer has not liked it, likes.delete when it has. */
    fun toggleLike(post: VkFeedPost) {
        // owner_id is the post's sourceId, the same signed id the parse methods use for the author
        // lookup.
        val params = ApiParams.of("type", "post", "owner_id", post.sourceId, "item_id", post.postId)
        val req = ApiRequest(if (!post.user_likes) "likes.add" else "likes.delete", params)
        req.callback = PostActionCallback(1, this, post)
        req.execute()
    }
}
