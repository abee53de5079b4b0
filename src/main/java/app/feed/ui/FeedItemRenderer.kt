/*
 * Composes one feed row of the lazy list. It looks up the post at the given position in the shared
 * snapshot list and wraps that post's content in movable content. When the row is the final one,
 * it starts loading the next page. It shows the content only for posts whose author has both a
 * photo and a name. The row's position indexes the captured posts list, while the end-of-list
 * check reads the holder postsState, so the two must hold the same list. The remaining UI state
 * holders are not read here; they are passed on to PostContentComposable.
 */
package app.feed.ui

import android.app.Activity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.feed.FeedViewModel2
import app.feed.NewsfeedViewModel
import com.vk.sdk.api.model.VkFeedAuthor
import com.vk.sdk.api.model.VkFeedPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FeedItemRenderer(
        private val posts: SnapshotStateList<VkFeedPost>,
        private val viewModel: NewsfeedViewModel,
        private val coroutineScope: CoroutineScope,
        private val activity: Activity,
        private val callbacks: FeedViewModel2,
        private val selectedPost: MutableState<String>,
        private val showPostMenu: MutableState<Boolean>,
        private val postsState: MutableState<SnapshotStateList<VkFeedPost>>,
        private val selectedVideo: MutableState<Boolean>,
        private val showDownloadDialog: MutableState<Boolean>,
        private val showVideoPanel: MutableState<Boolean>
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The composer is asked whether item or index changed only when the caller has not already
        // settled that parameter. For example, changed 0 with neither changed gives dirty 2 or 16
        // = 18, and 18 and 0x93 is 18, not 146, so that call cannot skip; skipping also needs 128
        // set in changed by the caller.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(item)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Nothing changed since the last composition: skip this item.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Indexes the captured list directly, so index must be below posts.size or this throws
        // IndexOutOfBoundsException.
        val post = posts[index]
        composer.startReplaceGroup(2078289290)
        // Wrapping the content with movableContentOf lets the same content value be invoked from
        // either branch further down.
        val postContent = movableContentOf(
                composableLambda(
                        composer,
                        849112295,
                        true,
                        compose.Lambda(PostContentComposable(activity, post, callbacks, selectedPost, showPostMenu, postsState, selectedVideo, showDownloadDialog, showVideoPanel))
                ) as @Composable () -> Unit
        )

        composer.startReplaceGroup(-902753392)
        // Read from postsState rather than from posts: with 8 posts lastIndex is 7, and on an
        // empty list it is -1, which no index matches.
        val lastIndex = postsState.value.size - 1
        // Reaching the last post of a long enough list starts loading the next page.
        if (index == lastIndex && viewModel.hasMore.value && postsState.value.size > 5 && viewModel.query.value != "") {
            composer.startReplaceGroup(-902748187)
            val viewModelChanged = composer.changed(viewModel)
            var remembered = composer.rememberedValue()
            // The LoadMoreJob is kept in the remembered slot and rebuilt only when the composer
            // reports a different viewModel.
            if (viewModelChanged || remembered === Composer.Empty) {
                remembered = LoadMoreJob(viewModel, null)
                composer.updateRememberedValue(remembered)
            }
            val loadMore = remembered as LoadMoreJob
            composer.endReplaceGroup()
            // Launched on the outer coroutineScope, not on anything owned by this row, and every
            // composition of the last row that passes the check launches it again.
            coroutineScope.launch(block = loadMore)
        }
        composer.endReplaceGroup()

        composer.startReplaceGroup(-902740042)
        val author: VkFeedAuthor? = post.feedAuthor
        // A post missing the author object, its photo or its name yields an empty row: only the
        // surrounding groups are emitted.
        if (author != null && author.photo != null && author.name != null) {
            // Both modes invoke the same content, each under its own group key, so a change of
            // detailedMode swaps one group for the other.
            if (viewModel.detailedMode.value) {
                composer.startReplaceGroup(2079978386)
                compose.call(composer) { postContent() }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(2080078578)
                compose.call(composer) { postContent() }
                composer.endReplaceGroup()
            }
        }
        composer.endReplaceGroup()
        // Closes the group opened before postContent was built; each start above has its end on
        // every path, including when the load branch is not entered.
        composer.endReplaceGroup()
    }
}
