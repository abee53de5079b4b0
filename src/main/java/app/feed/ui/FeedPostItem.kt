/*
 * Renders one feed post of a lazy list and starts loading the next page when the last post is
 * composed. Post data comes from the shared posts state. Clicks are routed into the MutableState
 * fields through the remembered callback objects passed to FeedPostCard.
 */
package app.feed.ui

import android.app.Activity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.feed.FaveViewModel
import app.feed.FeedViewModel2
import app.screens.VideoSelectCallback
import app.vkfeed.FeedPostCard
import com.vk.sdk.api.model.VkFeedAuthor
import com.vk.sdk.api.model.VkFeedPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import licenses.FeedItem

class FeedPostItem(
    private val viewModel: FaveViewModel,
    private val scope: CoroutineScope,
    private val activity: Activity,
    private val callbacks: FeedViewModel2,
    private val posts: MutableState<SnapshotStateList<FeedItem>>,
    private val onAuthorClick: MutableState<VkFeedAuthor?>,
    private val onLinkClick: MutableState<FeedItem?>,
    private val onMenuClick: MutableState<Boolean>,
    private val onDismiss: MutableState<Boolean>,
    private val onRetry: MutableState<VkFeedPost?>,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val list = posts.value
        // Example: with 20 posts, composing index 19 starts a load only if hasMore is true and
        // videoOffset is not the empty string. A load is launched each time this branch runs in
        // composition.
        if (index == list.size - 1 && viewModel.hasMore.value && viewModel.videoOffset.value != "") {
            val observeLifecycleEvents = remember(viewModel) { ResetLoadingSuspend(viewModel, null) }
            scope.launch(block = observeLifecycleEvents as suspend CoroutineScope.() -> Unit)
        }

        // This reads posts.value again, so index must be within the list's bounds or the lookup
        // throws.
        val feedItem2 = posts.value[index]
        val vkFeedPost = feedItem2.post
        val vkPostAuthor = vkFeedPost.feedAuthor
        val text = vkPostAuthor.name
        // Posts whose author has no photo or no name emit nothing, which leaves an empty item at
        // that index.
        if (vkPostAuthor.photo != null && text != null) {
            val postRedirect = remember {
                PostSelector(onAuthorClick, onLinkClick, 2)
            }
            val post = remember {
                VideoSelectCallback(onMenuClick as Q.a0_2, onDismiss as Q.a0_2, onRetry as Q.a0_2, 5)
            }
            FeedPostCard(
                activity = activity,
                post = vkFeedPost,
                viewModel = callbacks,
                isFavorite = false,
                onAuthorClick = postRedirect,
                onMenuClick = post
            )
        }
    }
}
