@file:Suppress("UNCHECKED_CAST")

package app.vkfeed

import android.app.Activity
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboardManager
import app.feed.FeedViewModel2
import com.vk.sdk.api.model.VkFeedPost
import compose.isDefault

/**
 * A post's card (download3's FeedPostCard): author, text, repost, media, like and view counts, the menu.
 * onPostSelected gets the post and whether it was chosen (true) or hidden (false) from the menu;
 * onVideoSelected gets a tapped video and whether it was chosen for download.
 */
object FeedPostCard {
    @JvmStatic
    fun render(
        activity: Activity, post: VkFeedPost, userId: String?, viewModel: FeedViewModel2, isFavorite: Boolean,
        onPostSelected: Any, onVideoSelected: Any, composer: Any?, changed: Int, default: Int,
    ) = compose.call(composer) {
        // Only the news feed leaves isFavorite to its default: there the menu has the owner's "Hide page's posts".
        Card(activity, post, userId ?: "", viewModel, isFavorite, onPostSelected, onVideoSelected, default.isDefault(4))
    }

    @Composable
    operator fun invoke(
        activity: Activity, post: VkFeedPost, viewModel: FeedViewModel2, isFavorite: Boolean, onAuthorClick: Any,
        onMenuClick: Any,
    ) = Card(activity, post, "", viewModel, isFavorite, onAuthorClick, onMenuClick, false)

    @Composable
    private fun Card(
        activity: Activity, post: VkFeedPost, userId: String, viewModel: FeedViewModel2, isFavorite: Boolean,
        onPostSelected: Any, onVideoSelected: Any, isOwner: Boolean,
    ) {
        val menuExpanded = remember { mutableStateOf(false) }
        val interactions = remember { MutableInteractionSource() }
        val card = app.download3.FeedPostCard(
            userId, post, activity, activity, isFavorite, onVideoSelected as (android.content.Context, VkFeedPost) -> Unit,
            viewModel, interactions, menuExpanded, C0.h(LocalClipboardManager.current), isOwner,
            // The menu calls it with (post, chosen), as onPostSelected takes them.
            onPostSelected as (Boolean, VkFeedPost) -> Unit,
        )
        Column { card.invoke(this) }
    }
}
