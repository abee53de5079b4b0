/*
 * Lays out the feed screen inside the pull-to-refresh box as a Column holding a collapsing toolbar
 * scaffold that fills the space. The scaffold's toolbar slot runs CollapsingToolbarHeader with the
 * padding, header flag, keyboard controller and the tab and header state. Its body runs
 * CollapsingToolbarContent2 with the list state, view model, callbacks and the post, member and
 * counter state. Both slots get the same tabsState, headerState, headerOptionState, viewModel,
 * profileId and keyboardController, so they work on one set of header and tab values.
 */
package app.feed.ui

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.feed.FeedViewModel
import app.feed.FeedViewModel2
import com.vk.sdk.api.model.VkFeedPost
import kotlinx.coroutines.CoroutineScope
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.ScrollStrategy

class PullRefreshContent2(
    private val toolbarState: CollapsingToolbarScaffoldState,
    private val padding: PaddingValues,
    private val headerFlag: Boolean,
    private val keyboardController: SoftwareKeyboardController?,
    private val tabsState: MutableState<Int>,
    private val headerState: MutableState<Int>,
    private val headerOptionState: MutableState<Int>,
    private val viewModel: FeedViewModel,
    private val profileId: String,
    private val headerExtraState: MutableState<Int>,
    private val lazyListState: LazyListState,
    private val coroutineScope: CoroutineScope,
    private val activity: Activity,
    private val callbacks: FeedViewModel2,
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
        scope: BoxScope
    ) {
        // Top arrangement and Start alignment pin the scaffold to the top-left corner, and its
        // fillMaxSize then gives it the whole box.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The scaffold links the toolbar to nested scrolling of its body, so scrolling the
            // list below collapses and restores the header by the EnterAlwaysCollapsed strategy.
            // headerExtraState and headerFlag go only to the header, never to the body.
            CollapsingToolbarScaffold(
                Modifier.fillMaxSize(),
                toolbarState,
                ScrollStrategy.EnterAlwaysCollapsed,
                true,
                null,
                toolbar = {
                    CollapsingToolbarHeader(
                        padding,
                        headerFlag,
                        keyboardController,
                        tabsState,
                        headerState,
                        headerOptionState,
                        viewModel,
                        profileId,
                        headerExtraState
                    )(this)
                }
            ) {
                // The body gets the scaffold scope and uses lazyListState as its scroll state.
                // callbacks is the FeedViewModel2 that AnimatedVisibilityContent holds as
                // listState.
                CollapsingToolbarContent2(
                    lazyListState,
                    viewModel,
                    coroutineScope,
                    profileId,
                    activity,
                    callbacks,
                    keyboardController,
                    tabsState,
                    postsState,
                    membersState,
                    totalCountState,
                    likeCountState,
                    avatarState,
                    nameState,
                    photoState,
                    headerState,
                    headerOptionState
                ).content(this)
            }
        }
    }
}
