/*
 * Composes one entry of the feed list. If the entry is the last post, it may start loading more
 * first. It then draws a PostCard, but only when the post's author has a photo and a name. Loading
 * more runs a remembered RefreshCoroutine in the class's CoroutineScope. The card receives two
 * remembered action objects tied to the counter and image state holders.
 */
package app.feed.ui

import android.app.Activity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.feed.FeedViewModel
import app.feed.FeedViewModel2
import app.feed.actions.PostStatesAction
import app.vkfeed.PostCard
import com.vk.sdk.api.model.VkFeedPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PostListItem(
    private val postsState: MutableState<SnapshotStateList<VkFeedPost>>,
    private val viewModel: FeedViewModel,
    private val membersState: MutableState<SnapshotStateList<VkFeedPost>>,
    private val scope: CoroutineScope,
    private val profileId: String,
    private val activity: Activity,
    private val listState: FeedViewModel2,
    private val totalCountState: MutableState<Int>,
    private val likeCountState: MutableState<Int>,
    private val avatarState: MutableState<Int>,
    private val nameState: MutableState<Int>,
    private val photoState: MutableState<Int>
) {

    @Composable
    fun item(
        scope: LazyItemScope,
        index: Int
    ) {
        // Trigger load more
        if (index == postsState.value.size - 1) {
            // Loading more needs four things: more groups exist, more than 10 members are loaded,
            // and groupsOffset exceeds both the post count and searchOffset. For example, 20
            // posts, index 19, 15 members, groupsOffset 25 and searchOffset 0 launches it.
            val hasMore = viewModel.hasMoreGroups
            if (hasMore.value && membersState.value.size > 10) {
                val currentOffset = viewModel.groupsOffset
                if (currentOffset.intValue > postsState.value.size
                    && currentOffset.intValue > viewModel.searchOffset.intValue
                ) {
                    val holder = remember(viewModel, profileId) {
                        RefreshCoroutine(viewModel, profileId, null)
                    }
                    // this.scope is the CoroutineScope field; the parameter named scope is the
                    // LazyItemScope, which cannot launch coroutines.
                    this.scope.launch(block = holder as suspend CoroutineScope.() -> Unit)
                }
            }
        }

        // index must be below the list size, or get throws.
        val item = postsState.value[index]
        val profile = item.feedAuthor
        if (profile != null && profile.photo != null && profile.name != null) {
            // Every hyphen is removed, so a profileId of -123 reaches the card as 123.
            val pid = profileId.replace("-", "")
            // No keys, so each holder is made once while this item stays composed and is reused on
            // recomposition.
            val likeHolder = remember {
                PostStateAction(totalCountState, likeCountState, 1)
            }
            val imageHolder = remember {
                PostStatesAction(avatarState, nameState, photoState, 2)
            }
            PostCard(
                activity, item, pid, listState, false,
                likeHolder, imageHolder
            )
        }
    }
}
