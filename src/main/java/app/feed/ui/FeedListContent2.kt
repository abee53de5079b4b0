/*
 * Fills the feed's lazy list with one row per post, each composed by a FeedItemRenderer, followed
 * by the footer item. The renderer receives both the current list and its holder posts, and it
 * uses the holder to recognise the final row.
 */
package app.feed.ui

import android.app.Activity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import compose.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.feed.FeedViewModel2
import app.feed.NewsfeedViewModel
import com.vk.sdk.api.model.VkFeedPost
import kotlinx.coroutines.CoroutineScope

/**
 * Renders the feed items, followed by a footer item while no more posts are available.
 */
class FeedListContent2(
        private val viewModel: NewsfeedViewModel,
        private val posts: MutableState<SnapshotStateList<VkFeedPost>>,
        private val coroutineScope: CoroutineScope,
        private val activity: Activity,
        private val callbacks: FeedViewModel2,
        private val selectedPost: MutableState<String>,
        private val showPostMenu: MutableState<Boolean>,
        private val selectedVideo: MutableState<Boolean>,
        private val showDownloadDialog: MutableState<Boolean>,
        private val showVideoPanel: MutableState<Boolean>
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The list is read once per invocation, so count, contentType and the renderer all refer
        // to the same list object.
        val list = posts.value
        val count = list.size
        val contentType = ItemContentType(0, list)
        val renderer = FeedItemRenderer(
                list, viewModel, coroutineScope, activity, callbacks, selectedPost, showPostMenu, posts, selectedVideo, showDownloadDialog, showVideoPanel
        )
        // Passing null for keys leaves rows keyed by position; contentType is built by
        // ItemContentType over the same list.
        scope.items(
                count,
                null,
                contentType,
                composableLambdaInstance(-1091073711, true, renderer) as @Composable LazyItemScope.(Int) -> Unit
        )
        // Example: 20 posts with hasMore false give 21 rows; with hasMore true the footer count is
        // 0 and the list has 20 rows.
        scope.items(
                if (!viewModel.hasMore.value) 1 else 0,
                itemContent = FeedComposables.loadingFooter
        )
    }
}
