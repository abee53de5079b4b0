@file:Suppress("UNCHECKED_CAST")

package app.feed.ui

import android.app.Activity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.feed.FeedViewModel
import app.feed.FeedViewModel2
import app.profile.LocalProfileArgs
import app.screens.AlbumItemsContent
import app.screens.FeedContentLambda
import com.vk.sdk.api.model.VkFeedPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The profile page's list under the collapsing toolbar. On the wall: the "Post All" row with the relationship
 * button (FeedContentLambda kind 3), then the posts, the next page (30) asked for when the last one shows. While a
 * search's results are shown ([postsState] holds the search's list): the "Serach Post All" row (AlbumItemsContent
 * index 5), then the found posts, paged by PostListItem.
 */
class CollapsingToolbarAction(
    private val postsState: MutableState<SnapshotStateList<VkFeedPost>>,
    private val viewModel: FeedViewModel,
    private val membersState: MutableState<SnapshotStateList<VkFeedPost>>,
    private val scope: CoroutineScope,
    private val profileId: String,
    private val activity: Activity,
    private val callbacks: FeedViewModel2,
    private val totalCountState: MutableState<Int>,
    private val likeCountState: MutableState<Int>,
    private val avatarState: MutableState<Int>,
    private val nameState: MutableState<Int>,
    private val photoState: MutableState<Int>,
) : (LazyListScope) -> Unit {

    override fun invoke(list: LazyListScope) {
        val searching = postsState.value === viewModel.searchPosts.value
        if (searching) {
            list.item(key = "search-header") { SearchHeader() }
        } else {
            list.item(key = "wall-header") { WallHeader() }
        }
        list.items(postsState.value.size) { index -> Post(this, index, searching) }
    }

    @Composable
    private fun WallHeader() {
        val type = LocalProfileArgs.current?.type ?: ""
        val row = remember(type) { FeedContentLambda(viewModel, type, callbacks, profileId, 3) }
        row.c(null, 0, compose.wrap(currentComposer), 0)
    }

    @Composable
    private fun SearchHeader() {
        val row = remember { AlbumItemsContent(5, viewModel) }
        row.invoke(null, 0, currentComposer, 0)
    }

    @Composable
    private fun Post(item: LazyItemScope, index: Int, searching: Boolean) {
        val row = remember {
            PostListItem(
                postsState, viewModel, membersState, scope, profileId, activity, callbacks, totalCountState,
                likeCountState, avatarState, nameState, photoState,
            )
        }
        row.item(item, index)
        // The wall's next page: asked for once the last post shows, while the wall has more than is loaded.
        if (!searching && index == postsState.value.size - 1 && viewModel.hasMoreUsers.value &&
            viewModel.usersOffset.intValue > viewModel.wallOffset.intValue
        ) {
            val next = remember(viewModel, profileId) { LoadAlbumCoroutine(viewModel, profileId, null) }
            scope.launch(block = next as suspend CoroutineScope.() -> Unit)
        }
    }
}
