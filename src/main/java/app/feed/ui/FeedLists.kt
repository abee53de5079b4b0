@file:Suppress("UNCHECKED_CAST")

package app.feed.ui

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import app.feed.FeedViewModel2
import app.feed.NewsfeedViewModel
import app.feed.VideoSearchViewModel
import com.vk.sdk.api.model.VkFeedPost
import kotlinx.coroutines.CoroutineScope

/**
 * The news feed's list inside its pull-to-refresh box: one card per post (FeedListContent2), the next page
 * requested from the last one. The post's handlers store the selected post or video and raise the flag of the
 * dialog to show: the post menu, the download dialog or the video panel.
 */
class RefreshableFeedContent(
    @JvmField val viewModel: NewsfeedViewModel,
    @JvmField val scope: Any?,
    @JvmField val listState: Any?,
    @JvmField val showSearch: Any?,
    @JvmField val platformController: Any?,
    @JvmField val contentPadding: Any?,
    @JvmField val activity: Activity,
    @JvmField val actionsViewModel: FeedViewModel2,
    @JvmField val selectionState: Any?,
    @JvmField val selectedPost: Any?,
    @JvmField val showPostMenu: Any?,
    @JvmField val selectedVideo: Any?,
    @JvmField val showVideoPanel: Any?,
    @JvmField val showDownloadDialog: Any?,
    @JvmField val optionsState: Any?,
) : h6.f {
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any {
        compose.call(p2) {
            val content = remember(viewModel, scope, activity, actionsViewModel) {
                FeedListContent2(
                    viewModel, viewModel.posts, scope as CoroutineScope, activity, actionsViewModel,
                    selectedPost as MutableState<String>, showPostMenu as MutableState<Boolean>,
                    selectedVideo as MutableState<Boolean>, showDownloadDialog as MutableState<Boolean>,
                    showVideoPanel as MutableState<Boolean>,
                )
            }
            LazyColumn(
                Modifier.fillMaxSize(),
                state = listState as LazyListState,
                contentPadding = contentPadding as PaddingValues,
                content = content,
            )
        }
        return Unit
    }
}

/**
 * The video search's results inside their own pull-to-refresh box (VideoListContent); Back closes the search
 * and shows the feed again.
 */
class SearchContent(
    @JvmField val searchViewModel: VideoSearchViewModel,
    @JvmField val pullToRefreshState: Any?,
    @JvmField val showSearch: Any?,
    @JvmField val platformController: Any?,
    @JvmField val searchResults: Any?,
    @JvmField val contentPadding: Any?,
    @JvmField val scope: Any?,
    @JvmField val activity: Activity,
    @JvmField val actionsViewModel: FeedViewModel2,
    @JvmField val searchState: Any?,
    @JvmField val selectedVideo: Any?,
    @JvmField val showVideoPanel: Any?,
    @JvmField val showDownloadDialog: Any?,
    @JvmField val optionsState: Any?,
) : h6.f {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any {
        compose.call(p2) {
            val search = showSearch as MutableState<Any?>
            val content = remember(searchViewModel, scope, activity, actionsViewModel) {
                VideoListContent(
                    searchResults as MutableState<Any?>, searchViewModel, scope as CoroutineScope, activity,
                    actionsViewModel, selectedVideo as MutableState<Any?>, showVideoPanel as MutableState<Any?>,
                    showDownloadDialog as MutableState<Any?>,
                )
            }
            PullToRefreshBox(
                isRefreshing = searchViewModel.isLoading.value,
                onRefresh = { searchViewModel.load(true) },
                modifier = Modifier.fillMaxSize(),
                state = pullToRefreshState as PullToRefreshState,
            ) {
                LazyColumn(Modifier.fillMaxSize(), contentPadding = contentPadding as PaddingValues) {
                    content.invoke(z.f.of(this))
                }
            }
            BackHandler(search.value == true) { search.value = false }
        }
        return Unit
    }
}

/** The next page of the news feed, launched from its last post while the next page's cursor is known. */
typealias LoadMoreJob = suspend CoroutineScope.() -> Unit

@Suppress("UNUSED_PARAMETER")
fun LoadMoreJob(viewModel: NewsfeedViewModel, continuation: Any?): LoadMoreJob = {
    viewModel.refreshing.value = false
    viewModel.load(false)
}

/** The content type of the feed's rows: every row is a post card. */
class ItemContentType(@JvmField val kind: Int, @JvmField val items: SnapshotStateList<VkFeedPost>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = kind
}
