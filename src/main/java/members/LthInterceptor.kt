/*
 * Draws the bookmarks screen. The main route calls faveScreen with its composer, and it composes
 * FaveScreen. FaveScreen keeps the dialog and selection state, loads the data the first time it
 * finds no posts, and builds the feed content once per key set. It then places that content in a
 * pull-to-refresh box whose refresh state and indicator both follow the view model.
 */
@file:Suppress("UNCHECKED_CAST")

package members

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.feed.FaveViewModel
import app.feed.FeedViewModel2
import app.feed.ui.FeedScreenContent
import app.screens.BookmarksScreenContent
import app.ui.rememberBlock
import com.vk.sdk.api.model.VKApiVideo
import com.vk.sdk.api.model.VkFeedPost

/** The bookmarks screen, as the main route draws it. */
object LthInterceptor {
    @JvmStatic
    fun faveScreen(insets: PaddingValues, viewModel: FaveViewModel, activity: Activity, composer: Any?, changed: Int) =
        compose.call(composer) { FaveScreen(insets, viewModel, activity) }
}

/**
 * Bookmarks: the "Video Watch later" and "My Video" cards, then the bookmarked posts page by page, with their
 * dialogs (FeedScreenContent kind 0). A pull reloads all three; they load when the screen is first shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FaveScreen(insets: PaddingValues, viewModel: FaveViewModel, activity: Activity) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val refreshState = rememberPullToRefreshState()
    // This view model comes from the nearest view model store owner. It is separate from the
    // FaveViewModel passed in and serves the feed's post actions.
    val actions: FeedViewModel2 = viewModel()
    val selectedVideo = remember { mutableStateOf<VKApiVideo?>(null) }
    val showReportMenu = remember { mutableStateOf<Boolean?>(false) }
    val showDownloadPanel = remember { mutableStateOf<Boolean?>(false) }
    val selectedPost = remember { mutableStateOf<VkFeedPost?>(null) }
    val showPostReport = remember { mutableStateOf<Boolean?>(false) }
    // The first-show effect and the pull both run these three loads, in this order.
    val reload = {
        viewModel.loadFavePosts(true)
        viewModel.loadFaveVideos()
        viewModel.loadVideos()
    }
    // The effect is keyed on the view model, so it runs once per instance. It reloads only while
    // no posts are held, so coming back to a filled screen fetches nothing.
    LaunchedEffect(viewModel) {
        if (viewModel.postItems.value.isEmpty()) reload()
    }
    // A change of insets, context or scope rebuilds the content. The remembered states stay the
    // same objects, so they need no keys.
    val content = remember(viewModel, activity, context, scope, actions, insets) {
        FeedScreenContent(
            viewModel.faveVideos as MutableState<Boolean>, selectedVideo, showReportMenu, showDownloadPanel,
            viewModel.videoItems, viewModel.postItems as MutableState<Boolean?>, selectedPost, showPostReport,
            viewModel, actions, activity, context, scope, insets,
        )
    }
    // isRefreshing reads isLoading() on each recomposition.
    PullToRefreshBox(
        isRefreshing = viewModel.isLoading(),
        onRefresh = reload,
        modifier = Modifier.fillMaxSize(),
        state = refreshState,
        indicator = rememberBlock(1183604236, BookmarksScreenContent(insets, viewModel, refreshState, 4)),
    ) {
        // The content runs with the box's scope as its receiver.
        content.invoke(this)
    }
}
