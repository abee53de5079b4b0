/*
 * Fills the body of the collapsing toolbar scaffold with the feed's LazyColumn, which is scrolled
 * by the supplied LazyListState. The list's items are built by a remembered
 * CollapsingToolbarAction, which receives the post and member lists, the counter and image state
 * holders and the callbacks object. A BackHandler holds a remembered ClearSearchAction built from
 * the keyboard controller and the header and tab state.
 */
package app.feed.ui

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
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
import me.onebone.toolbar.CollapsingToolbarScaffoldScope

class CollapsingToolbarContent2(
    private val scrollState: LazyListState,
    private val viewModel: FeedViewModel,
    private val coroutineScope: CoroutineScope,
    private val profileId: String,
    private val activity: Activity,
    private val callbacks: FeedViewModel2,
    private val keyboardController: SoftwareKeyboardController?,
    private val tabsState: MutableState<Int>,
    private val postsState: MutableState<SnapshotStateList<VkFeedPost>>,
    private val membersState: MutableState<SnapshotStateList<VkFeedPost>>,
    private val totalCountState: MutableState<Int>,
    private val likeCountState: MutableState<Int>,
    private val avatarState: MutableState<Int>,
    private val nameState: MutableState<Int>,
    private val photoState: MutableState<Int>,
    private val headerState: MutableState<Int>,
    private val headerOptionState: MutableState<Int>
) {

    @Composable
    fun content(
        scope: CollapsingToolbarScaffoldScope
    ) {
        // The list fills the scaffold body, and scrollState is what the scaffold's nested
        // scrolling follows to collapse the header.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = scrollState,
            content = remember(
                viewModel,
                coroutineScope,
                profileId,
                activity,
                callbacks
            ) {
                // Only viewModel, coroutineScope, profileId, activity and callbacks are keys. The
                // state holders passed here are captured at first composition and kept until one
                // of those keys changes.
                CollapsingToolbarAction(
                    postsState,
                    viewModel,
                    membersState,
                    coroutineScope,
                    profileId,
                    activity,
                    callbacks,
                    totalCountState,
                    likeCountState,
                    avatarState,
                    nameState,
                    photoState
                )
            }
        )

        // Back handler, registered disabled
        BackHandler(
            false, remember(keyboardController, tabsState) {
                // With enabled false, back presses go to other handlers and this action does not
                // run. Only keyboardController and tabsState are keys, so the first headerState
                // and headerOptionState holders stay captured. The cast lets the remembered object
                // be passed as the () -> Unit that BackHandler takes.
                ClearSearchAction(C0.D0(keyboardController), headerState, headerOptionState, tabsState, 3)
            } as () -> Unit
        )
    }
}
