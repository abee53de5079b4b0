/*
 * Draws the body of a feed screen in one of two layouts, picked by the constructor used. The
 * favourites constructor (kind 0) shows a LazyColumn filled by a ListBuilder. Driven by three
 * boolean states, it also overlays a download panel, a video report menu and a post report menu.
 * The feed constructor (kind 1) wraps FeedListContent in pull-to-refresh bound to the view model's
 * isRefreshing flag, and it installs a back handler that clears the search. Both layouts share the
 * selection and dialog-flag states handed in by the caller, so writes from list items and dialogs
 * show up on the next recomposition.
 */
package app.feed.ui

import C0.g1_2
import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import app.callbacks.RefreshCallback
import app.download3.ZennonexDownloadPanel
import app.download3.PostReportMenu
import app.download3.FeedComposablesKt.ReportMenu
import app.feed.FaveViewModel
import app.feed.FeedViewModel
import app.feed.FeedViewModel2
import app.screens.ShowDialogCallback
import app.video.toVideoInfo
import com.vk.sdk.api.model.VKApiVideo
import com.vk.sdk.api.model.VkFeedPost
import kotlinx.coroutines.CoroutineScope

/**
 * The private constructor keeps kind consistent with what the two Any-typed fields hold. invoke
 * casts those fields according to kind, so a mismatched pairing would throw ClassCastException.
 */
@OptIn(ExperimentalMaterial3Api::class)
class FeedScreenContent private constructor(
    private val kind: Int,
    private val listItems: MutableState<Boolean>,
    private val selectedVideo: MutableState<VKApiVideo?>,
    private val contentPadding: PaddingValues,
    private val scope: CoroutineScope,
    private val activity: Activity,
    private val callbacks: FeedViewModel2,
    private val showReportMenu: MutableState<Boolean?>,
    private val showDownloadPanel: MutableState<Boolean?>,
    private val selectedComment: MutableState<*>,
    private val showOptions: MutableState<Boolean?>,
    private val selectedPost: MutableState<VkFeedPost?>,
    private val viewModel: ViewModel,
    // Context for kind 0, pull-to-refresh state for kind 1
    private val contextOrState: Any,
    // Post report dialog flag for kind 0, keyboard controller for kind 1
    private val flagOrKeyboard: Any,
) {

    /**
     * Fixes kind 0 and puts context and showPostReport into the two dual-purpose slots.
     */
    constructor(
        listItems: MutableState<Boolean>,
        selectedVideo: MutableState<VKApiVideo?>,
        showReportMenu: MutableState<Boolean?>,
        showDownloadPanel: MutableState<Boolean?>,
        selectedComment: MutableState<*>,
        showOptions: MutableState<Boolean?>,
        selectedPost: MutableState<VkFeedPost?>,
        showPostReport: MutableState<Boolean?>,
        viewModel: FaveViewModel,
        callbacks: FeedViewModel2,
        activity: Activity,
        context: Context,
        scope: CoroutineScope,
        contentPadding: PaddingValues,
    ) : this(
        0, listItems, selectedVideo, contentPadding, scope, activity, callbacks, showReportMenu,
        showDownloadPanel, selectedComment, showOptions, selectedPost, viewModel, context, showPostReport
    )

    /**
     * Fixes kind 1 and puts the refresh state and keyboard into the two dual-purpose slots.
     */
    constructor(
        viewModel: FeedViewModel,
        refreshState: PullToRefreshState,
        listItems: MutableState<Boolean>,
        keyboard: g1_2,
        selectedVideo: MutableState<VKApiVideo?>,
        contentPadding: PaddingValues,
        scope: CoroutineScope,
        activity: Activity,
        callbacks: FeedViewModel2,
        showReportMenu: MutableState<Boolean?>,
        showDownloadPanel: MutableState<Boolean?>,
        selectedComment: MutableState<*>,
        showOptions: MutableState<Boolean?>,
        selectedPost: MutableState<VkFeedPost?>,
    ) : this(
        1, listItems, selectedVideo, contentPadding, scope, activity, callbacks, showReportMenu,
        showDownloadPanel, selectedComment, showOptions, selectedPost, viewModel, refreshState, keyboard
    )

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(contentScope: Any) {
        when (kind) {
            0 -> {
                val faveViewModel = viewModel as FaveViewModel
                val context = contextOrState as Context
                val showPostReport = flagOrKeyboard as MutableState<Boolean?>
                // The remember keys are padding, view model, context, activity, scope and
                // callbacks only. The MutableState holders are not keys, so the builder keeps the
                // holders from the composition that created it until one of the keys changes.
                val showDialog = remember(contentPadding, faveViewModel, context, activity, scope, callbacks) {
                    ListBuilder(
                        listItems, selectedVideo, showReportMenu, showDownloadPanel, selectedComment, showOptions,
                        selectedPost, showPostReport,
                        faveViewModel,
                        callbacks, activity, context, scope, y.K.of(contentPadding)
                    )
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = contentPadding,
                    content = z.f.content(showDialog)
                )

                // A null flag value fails this cast with an exception instead of counting as
                // false.
                if ((showDownloadPanel.value as Boolean)) {
                    // When no video info can be derived from the selection, the flag is reset to
                    // false, so the request is dropped rather than retried on every recomposition.
                    val videoInfo = toVideoInfo(selectedVideo.value)
                    if (videoInfo != null) {
                        ZennonexDownloadPanel(
                            videoInfo,
                            activity,
                            remember { ShowDialogCallback(showDownloadPanel as MutableState<Any?>, 12) } as (Boolean) -> Unit
                        )
                    } else {
                        showDownloadPanel.value = false
                    }
                }

                // This follows the same pattern as the download panel: the menu is shown only with
                // usable video info, and otherwise the flag is cleared.
                if ((showReportMenu.value as Boolean)) {
                    val videoInfo = toVideoInfo(selectedVideo.value)
                    if (videoInfo != null) {
                        ReportMenu(
                            videoInfo,
                            remember { ShowDialogCallback(showReportMenu as MutableState<Any?>, 13) } as (Boolean) -> Unit
                        )
                    } else {
                        showReportMenu.value = false
                    }
                }

                if ((showPostReport.value as Boolean)) {
                    // Unlike the two video dialogs, the selected post goes to PostReportMenu
                    // without any check, so it may be null here.
                    val vkFeedPost = selectedPost.value
                    val onDismiss = remember { ShowDialogCallback(showPostReport as MutableState<Any?>, 14) }
                    PostReportMenu(vkFeedPost, onDismiss)
                }
            }

            else -> {
                val feedViewModel = viewModel as FeedViewModel
                // Reading the value during composition makes this branch recompose when refreshing
                // starts or stops.
                val isRefreshing = feedViewModel.isRefreshing.value
                // The callback is remembered per view model, so PullToRefreshBox gets a stable
                // callback across recompositions.
                val onRefresh = remember(feedViewModel) { RefreshCallback(6, feedViewModel) as () -> Unit }
                PullToRefreshBox(
                    isRefreshing = isRefreshing,
                    onRefresh = onRefresh,
                    modifier = Modifier.fillMaxSize(),
                    state = contextOrState as PullToRefreshState,
                    content = FeedListContent(
                        contentPadding, feedViewModel, scope, activity, callbacks, showReportMenu,
                        showDownloadPanel, selectedComment, showOptions
                    )
                )

                val keyboard = flagOrKeyboard as g1_2
                // The handler is enabled while the search is expanded; otherwise back presses pass
                // through to other handlers.
                BackHandler(
                    listItems.value,
                    remember(listItems, keyboard, selectedVideo) {
                        // The action is remembered on listItems, keyboard and selectedVideo;
                        // selectedPost is passed to it but is not a key.
                        ClearSearchAction(keyboard, selectedPost, listItems, selectedVideo, 5)
                    } as () -> Unit
                )
            }
        }
    }
}
