/*
 * Wraps the feed screen in a Material 3 pull-to-refresh box and hands the rest of the layout to
 * PullRefreshContent2. The refreshing flag is taken from the view model on each composition. A
 * remembered RefreshAction answers the pull gesture, and PullIndicatorContent draws the indicator.
 * The many MutableState holders are not read here. They are passed through unchanged, so the
 * header, the list and the post cards below share one set of tab, header, list and counter state
 * supplied by the caller.
 */
package app.feed.ui

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.feed.FeedViewModel
import app.feed.FeedViewModel2
import com.vk.sdk.api.model.VkFeedPost
import kotlinx.coroutines.CoroutineScope
import me.onebone.toolbar.CollapsingToolbarScaffoldState

/**
 * The opt-in is required because PullToRefreshBox and PullToRefreshState are marked experimental
 * in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
class AnimatedVisibilityContent(
    private val viewModel: FeedViewModel,
    private val profileName: String,
    private val pullToRefreshState: PullToRefreshState,
    private val padding: PaddingValues,
    private val toolbarState: CollapsingToolbarScaffoldState,
    private val headerFlag: Boolean,
    private val keyboardController: SoftwareKeyboardController?,
    private val tabsState: MutableState<Int>,
    private val headerState: MutableState<Int>,
    private val headerOptionState: MutableState<Int>,
    private val headerExtraState: MutableState<Int>,
    private val lazyListState: LazyListState,
    private val coroutineScope: CoroutineScope,
    private val activity: Activity,
    private val listState: FeedViewModel2,
    private val postsState: MutableState<SnapshotStateList<VkFeedPost>>,
    private val membersState: MutableState<SnapshotStateList<VkFeedPost>>,
    private val totalCountState: MutableState<Int>,
    private val likeCountState: MutableState<Int>,
    private val avatarState: MutableState<Int>,
    private val nameState: MutableState<Int>,
    private val photoState: MutableState<Int>
) {

    @Composable
    fun content(
        scope: AnimatedVisibilityScope
    ) {
        // The indicator slot builds a PullIndicatorContent in mode 1 and runs it at once with the
        // box's scope, using the same padding, view model and refresh state as the box.
        PullToRefreshBox(
            isRefreshing = viewModel.isRefreshing.value,
            onRefresh = remember(viewModel, profileName) {
                // Keyed on viewModel and profileName, so the same refresh callback is kept across
                // recompositions and rebuilt only when the view model or profile name changes.
                RefreshAction(viewModel, profileName)
            },
            modifier = Modifier.fillMaxSize(),
            state = pullToRefreshState,
            indicator = {
                PullIndicatorContent(padding, viewModel, pullToRefreshState, 1)(this)
            }
        ) {
            // profileName goes into PullRefreshContent2's profileId slot, and headerExtraState
            // moves after it to match that constructor's order. A new wrapper is built on each
            // composition and its content drawn at once with the refresh box's BoxScope as
            // receiver.
            PullRefreshContent2(
                toolbarState,
                padding,
                headerFlag,
                keyboardController,
                tabsState,
                headerState,
                headerOptionState,
                viewModel,
                profileName,
                headerExtraState,
                lazyListState,
                coroutineScope,
                activity,
                listState,
                postsState,
                membersState,
                totalCountState,
                likeCountState,
                avatarState,
                nameState,
                photoState
            ).content(this)
        }
    }
}
