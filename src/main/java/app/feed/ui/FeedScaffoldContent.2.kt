package app.feed.ui

import android.app.Activity
import android.content.Context
import app.actions.StateAction
import app.dialogs.VideoDialogs
import app.feed.FeedActionsViewModel
import app.feed.NewsfeedViewModel
import app.feed.VideoSearchViewModel
import app.download.ui.StateSetter
import app.home.StatefulContent
import app.video.VideoMapper
import com.vk.sdk.api.model.VKApiVideo
import com.vk.sdk.api.model.VkFeedPost

/** Body of the collapsing toolbar scaffold: feed or search content plus the dialogs and the bottom sheet. */
class FeedScaffoldContent(
    val activity: Activity,
    val sheetState: M.k1_2,
    val showSearch: Q.a0_2,
    val viewModel: NewsfeedViewModel,
    val pullToRefreshState: O.s_2,
    val scope: w6.e_2,
    val listState: z.r_2,
    val platformController: C0.g1_2,
    val contentPadding: y.K,
    val actionsViewModel: FeedActionsViewModel,
    val selectionState: Q.a0_2,
    val selectedPost: Q.a0_2,
    val showPostMenu: Q.a0_2,
    val selectedVideo: Q.a0_2,
    val showVideoPanel: Q.a0_2,
    val showDownloadDialog: Q.a0_2,
    val optionsState: Q.a0_2,
    val searchViewModel: VideoSearchViewModel,
    val searchResults: Q.a0_2,
    val searchState: Q.a0_2,
    val showBottomSheet: Q.a0_2,
    val context: Context,
    val sheetItem: Q.a0_2
) : (H6.f, Q.p_2, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(toolbarScope: H6.f, composer: Q.p_2, changed: Int) {
        val fillModifier = androidx.compose.foundation.layout.c_2.c
        // Column node emitted inline
        val measurePolicy = y.r_2.a(y.j_2.b, c0.b_2.m, composer, 0)
        val compoundKeyHash = composer.P
        val localMap = composer.m()
        val materializedModifier = c0.a_2.d(composer, fillModifier)
        val nodeFactory = B0.i.b
        composer.d0()
        // composer.l(nodeFactory) runs only when composer.O is true; otherwise composer.m0() runs
        // instead.
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.m0()
        }
        Q.d_2.X(composer, B0.i.f, measurePolicy)
        Q.d_2.X(composer, B0.i.e, localMap)
        val setCompoundKeyHash = B0.i.i
        // compoundKeyHash is written again when composer.O is true or the stored value differs
        // from it.
        if (composer.O || composer.P() != compoundKeyHash) {
            com.ironsource.F_2.p(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
        }
        Q.d_2.X(composer, B0.i.c, materializedModifier)
        val columnScope = y.u_2.a
        // feedVisible and searchVisible are always opposite values of showSearch, so exactly one
        // of the two M3.e_2.b calls gets true.
        val feedVisible = !(showSearch.value as Boolean)
        val feedContent = Y.b_2.b(
            1643952559,
            AnimatedContentLambda(
                viewModel,
                pullToRefreshState,
                scope,
                listState,
                showSearch,
                platformController,
                contentPadding,
                activity,
                actionsViewModel,
                selectionState,
                selectedPost,
                showPostMenu,
                selectedVideo,
                showVideoPanel,
                showDownloadDialog,
                optionsState
            ),
            composer
        )
        M3.e_2.b(columnScope, feedVisible, null, null, null, null, feedContent, composer, 1572870)
        val searchVisible = showSearch.value as Boolean
        M3.e_2.b(
            columnScope,
            searchVisible,
            null,
            null,
            null,
            null,
            Y.b_2.b(
                -1131183464,
                SearchContent(
                    searchViewModel,
                    pullToRefreshState,
                    showSearch,
                    platformController,
                    searchResults,
                    contentPadding,
                    scope,
                    activity,
                    actionsViewModel,
                    searchState,
                    selectedVideo,
                    showVideoPanel,
                    showDownloadDialog,
                    optionsState
                ),
                composer
            ),
            composer,
            1572870
        )
        // Each composer.Z(key) below is matched by a composer.r(false) reached on every path; the
        // outer pairs sit outside their if, so they stay balanced whether or not a dialog shows.
        composer.Z(-82305851)
        val downloadDialogShown = showDownloadDialog.value as Boolean
        val empty = Q.l_2.a
        if (downloadDialogShown) {
            val videoItem = VideoMapper.toVideoItem(selectedVideo.value as VKApiVideo?)
            if (videoItem != null) {
                composer.Z(-82299877)
                // onDismiss is created only when nothing is stored yet, so it keeps the
                // showDownloadDialog captured in the first composition.
                var onDismiss = composer.P()
                if (onDismiss === empty) {
                    onDismiss = StateSetter(showDownloadDialog, 17)
                    composer.j0(onDismiss)
                }
                composer.r(false)
                VideoDialogs.DownloadDialog(videoItem, activity, onDismiss as (Any?) -> Unit, composer, 384)
            } else {
                // If selectedVideo cannot be mapped, the flag is reset to false rather than left
                // set with no dialog to show.
                showDownloadDialog.value = false
            }
        }
        composer.r(false)
        composer.Z(-82293873)
        if (showPostMenu.value as Boolean) {
            // post may be null and is passed on unchecked.
            val post = selectedPost.value as VkFeedPost?
            composer.Z(-82291533)
            var onDismiss = composer.P()
            if (onDismiss === empty) {
                onDismiss = StateSetter(showPostMenu, 18)
                composer.j0(onDismiss)
            }
            composer.r(false)
            VideoDialogs.FeedPostReportMenu(post, onDismiss as (Any?) -> Unit, composer, 48)
        }
        composer.r(false)
        composer.Z(-82288352)
        if (showVideoPanel.value as Boolean) {
            val videoItem = VideoMapper.toVideoItem(selectedVideo.value as VKApiVideo?)
            if (videoItem != null) {
                composer.Z(-82282691)
                var onDismiss = composer.P()
                if (onDismiss === empty) {
                    onDismiss = StateSetter(showVideoPanel, 19)
                    composer.j0(onDismiss)
                }
                composer.r(false)
                VideoDialogs.DownloadPanel(videoItem, onDismiss as (Any?) -> Unit, composer, 48)
            } else {
                // Same reset as for the download dialog: no mapped video means the panel flag goes
                // back to false.
                showVideoPanel.value = false
            }
        }
        composer.r(false)
        composer.Z(-82274342)
        if (showBottomSheet.value as Boolean) {
            composer.Z(-82273539)
            var onDismissRequest = composer.P()
            if (onDismissRequest === empty) {
                // Built once, like the dismiss callbacks above, and reused while a value is
                // stored.
                onDismissRequest = StateAction(showBottomSheet, 9)
                composer.j0(onDismissRequest)
            }
            composer.r(false)
            // The sheet content gets context, sheetItem and showBottomSheet.
            val sheetContent = Y.b_2.b(328410550, StatefulContent(context, sheetItem, showBottomSheet, 7), composer)
            M.E0_2.a(
                onDismissRequest as () -> Unit,
                null,
                sheetState,
                0.0f,
                null,
                0L,
                0L,
                0.0f,
                0L,
                null,
                null,
                null,
                sheetContent,
                composer,
                6,
                384
            )
        }
        composer.r(false)
        // Pairs with composer.d0() at the start of the column, after all inner groups have closed.
        composer.r(true)
    }
}
