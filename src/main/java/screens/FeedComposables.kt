/*
 * Gives three UI pieces fixed JVM-static names: a post card and the groups screen, each forwarded
 * to its own implementation, and a fixed profile icon vector.
 */
package screens

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector
import app.feed.FeedViewModel2
import app.feed.GroupsViewModel
import app.vkfeed.FeedPostCard
import com.vk.sdk.api.model.VkFeedPost
import groups.GroupsScreen

/** A post's card, the groups screen and the menu's profile icon, under the name their callers use. */
object FeedComposables {
    /**
     * Every argument, including the composer, the changed mask and the default mask, goes to
     * FeedPostCard.render unchanged; nothing is computed here.
     */
    @JvmStatic
    fun FeedPost(
        activity: Activity, post: VkFeedPost, userId: String?, viewModel: FeedViewModel2, isFavorite: Boolean,
        onPostSelected: Any, onVideoSelected: Any, composer: Any?, changed: Int, default: Int,
    ) = FeedPostCard.render(activity, post, userId, viewModel, isFavorite, onPostSelected, onVideoSelected, composer, changed, default)

    /**
     * Unlike FeedPost, this runs GroupsScreen inside compose.call with the given composer and
     * passes the screen only its four own arguments, so changed is not passed on.
     */
    @JvmStatic
    fun GroupsScreen(insets: PaddingValues, activity: Activity, viewModel: GroupsViewModel, id: String, composer: Any?, changed: Int) =
        compose.call(composer) { GroupsScreen(insets, activity, viewModel, id) }

    /**
     * Always the same filled Person icon.
     */
    @JvmStatic
    fun iconVector(): ImageVector = Icons.Filled.Person
}
