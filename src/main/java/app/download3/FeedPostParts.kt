@file:Suppress("UNCHECKED_CAST")

package app.download3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import app.components.borderBrush
import app.dispatch.ScreenHostState
import app.download.ui.FeedActionFunction
import app.feed.FeedViewModel2
import com.vk.sdk.api.model.VKApiVideo
import com.vk.sdk.api.model.VkFeedPost
import mm.vkvideofeeddownload.activity.ProfileMainActivity

/** The post's like button content: heart and count (FeedPostActions' like row). */
@Composable
fun RowScope.LikeButtonContent(viewModel: FeedViewModel2, post: VkFeedPost) {
    FeedPostActions(0, viewModel, post).invoke(this)
}

/**
 * The post's menu button: the overflow icon with its dropdown (PostMenuContent's icon mode). onClick gets
 * whether the post was chosen (true: reported) or hidden (false), and the post.
 */
@Composable
fun RowScope.PostMenuButton(
    expanded: MutableState<Boolean>, viewModel: FeedViewModel2, post: VkFeedPost, context: Context, screenHost: Any?,
    isOwner: Boolean, onClick: Any,
) {
    PostMenuContent(
        expanded, viewModel, post, context, screenHost as ScreenHostState, isOwner, onClick as (Any?, Any?) -> Unit,
    ).invoke(this)
}

/** Opens the post author's profile unless it is the profile shown (userId); FeedActionFunction kind 8. */
fun openPostAuthor(userId: String, post: VkFeedPost, context: Context) {
    FeedActionFunction(userId, post, context, 8).invoke()
}

/** Opens the profile of the reposted post's owner. */
fun openRepostAuthor(context: Context, post: VkFeedPost) {
    val intent = Intent(context, ProfileMainActivity::class.java)
    intent.putExtra("ids", post.copy_owner_id.toString())
    intent.putExtra("type", (post.sharefeedAuthor?.type).toString())
    context.startActivity(intent)
}

/** The ring around a post's author picture. */
@Composable
fun avatarBorderBrush(): Brush = borderBrush()

/**
 * The post's media (FeedPostViewFactory): its photos and videos laid out in a view; a video's tap goes to
 * onVideoSelected with the video and whether it was chosen for download.
 */
fun createPostMediaView(activity: Activity, post: VkFeedPost, isExpanded: Boolean, userId: String, onVideoSelected: Any): View =
    FeedPostViewFactory(activity, post, isExpanded, userId, onVideoSelected as (VKApiVideo, Boolean) -> Unit).invoke(activity)
