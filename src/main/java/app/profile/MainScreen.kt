@file:Suppress("UNCHECKED_CAST")

package app.profile

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.download.ui.FeedActionFunction
import app.download3.PostReportMenu
import app.download3.ReportMenu
import app.download3.ZennonexDownloadPanel
import app.feed.FeedViewModel
import app.feed.FeedViewModel2
import app.feed.ui.AnimatedVisibilityContent
import app.screens.ShowDialogCallback
import app.video.toVideoInfo
import com.vk.sdk.api.model.VKApiVideo
import com.vk.sdk.api.model.VkFeedPost
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import mm.vkvideofeeddownload.activity.ProfileMainActivity

/** What the profile page's parts need beyond the values the tree hands them: the profile's ids and type, and the
 * navigation of its activity (the lists its counters open). */
class ProfileArgs(@JvmField val ids: String, @JvmField val type: String, @JvmField val navController: i3.x_2)

val LocalProfileArgs = staticCompositionLocalOf<ProfileArgs?> { null }

/** The profile page, the "groupfeed" route of ProfileMainActivity (FeedContentLambda kind 1). */
fun MainScreen(
    padding: y.K, navController: i3.x_2, viewModel: FeedViewModel, ids: String, type: String,
    activity: ProfileMainActivity, composer: Any?, changed: Int,
) = compose.call(composer) { ProfilePage(padding, navController, viewModel, ids, type, activity) }

/** The same page without a scaffold around it (FeedContentLambda kind 2). */
fun FeedScreen(
    viewModel: FeedViewModel, type: String, ids: String, navController: i3.x_2, composer: Any?, changed: Int,
) = compose.call(composer) {
    ProfilePage(PaddingValues(0.dp), navController, viewModel, ids, type, LocalContext.current as Activity)
}

/**
 * A user's or community's page: the header (avatar, name, status, counters, relationship buttons, wall search)
 * in a collapsing toolbar over the wall, with pull-to-refresh. The header and the wall's first page load once per
 * view model; until the header has come the page shows a progress indicator.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfilePage(
    padding: PaddingValues, navController: i3.x_2, viewModel: FeedViewModel, ids: String, type: String,
    activity: Activity,
) {
    LaunchedEffect(viewModel) {
        // hasMoreWall stays true until the header has come (UserProfileCallback, GroupProfileCallback).
        if (viewModel.hasMoreWall.value) FeedActionFunction(viewModel, ids, type, 2).invoke()
    }
    val actions: FeedViewModel2 = viewModel()
    val refreshState = rememberPullToRefreshState()
    val toolbarState = rememberCollapsingToolbarScaffoldState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // The header's search: its text, whether the field is in use, whether results are shown; the action sheet.
    val query = remember { mutableStateOf<Any?>("") }
    val searchActive = remember { mutableStateOf<Any?>(false) }
    val searching = remember { mutableStateOf<Any?>(false) }
    val sheetVisible = remember { mutableStateOf<Any?>(false) }
    // The list shows the wall, or the search's results while they are shown.
    val posts = remember { mutableStateOf(viewModel.wallPosts.value) }
    LaunchedEffect(searching.value) {
        posts.value = if (searching.value == true) viewModel.searchPosts.value else viewModel.wallPosts.value
    }
    // A post's menu (report) and a tapped video that the player does not open (download panel, report).
    val selectedPost = remember { mutableStateOf<VkFeedPost?>(null) }
    val showPostReport = remember { mutableStateOf<Any?>(false) }
    val selectedVideo = remember { mutableStateOf<VKApiVideo?>(null) }
    val showReportMenu = remember { mutableStateOf<Any?>(false) }
    val showDownloadPanel = remember { mutableStateOf<Any?>(false) }

    CompositionLocalProvider(LocalProfileArgs provides ProfileArgs(ids, type, navController)) {
        Box(Modifier.fillMaxSize()) {
            val loading = viewModel.hasMoreWall.value
            AnimatedVisibility(visible = !loading) {
                AnimatedVisibilityContent(
                    viewModel, ids, refreshState, padding, toolbarState, type == "user", keyboardController,
                    query as MutableState<Int>, searchActive as MutableState<Int>, searching as MutableState<Int>,
                    sheetVisible as MutableState<Int>, listState, scope, activity, actions,
                    posts, posts as MutableState<SnapshotStateList<VkFeedPost>>,
                    selectedPost as MutableState<Int>, showPostReport as MutableState<Int>,
                    selectedVideo as MutableState<Int>, showReportMenu as MutableState<Int>,
                    showDownloadPanel as MutableState<Int>,
                ).content(this)
            }
            if (loading) CircularProgressIndicator(Modifier.align(Alignment.Center))
        }

        if (showDownloadPanel.value == true) {
            val videoInfo = toVideoInfo(selectedVideo.value)
            if (videoInfo != null) {
                ZennonexDownloadPanel(
                    videoInfo, activity, remember { ShowDialogCallback(showDownloadPanel, 12) } as (Boolean) -> Unit,
                )
            } else {
                showDownloadPanel.value = false
            }
        }
        if (showReportMenu.value == true) {
            val videoInfo = toVideoInfo(selectedVideo.value)
            if (videoInfo != null) {
                ReportMenu(videoInfo, remember { ShowDialogCallback(showReportMenu, 13) } as (Boolean) -> Unit)
            } else {
                showReportMenu.value = false
            }
        }
        if (showPostReport.value == true) {
            PostReportMenu(selectedPost.value, remember { ShowDialogCallback(showPostReport, 14) })
        }
    }
}
