package app.vkfeed

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.feed.FeedViewModel2
import com.vk.sdk.api.model.VkFeedPost

/**
 * A wall post's card on the profile page (PostListItem): the feed's post card for [post], where [userId] is the
 * profile's id (without "-"). [onPostSelected] gets (post, chosen) from the card's menu, [onVideoSelected] gets
 * (video, downloaded) for a tapped video the player does not open.
 */
@Composable
fun PostCard(
    activity: Activity,
    post: VkFeedPost,
    userId: String,
    viewModel: FeedViewModel2,
    isFavorite: Boolean,
    onPostSelected: Any,
    onVideoSelected: Any,
) = FeedPostCard.render(activity, post, userId, viewModel, isFavorite, onPostSelected, onVideoSelected, currentComposer, 0, 0)
