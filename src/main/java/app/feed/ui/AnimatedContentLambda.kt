/*
 * Builds the feed body for one call. It reads viewModel.isRefreshing once and gets a refresh
 * callback, which is rebuilt only under the condition below. It wraps the captured feed state in
 * RefreshableFeedContent, then passes the flag, the callback, pullToRefreshState and that content
 * to O.h.a.
 */
package app.feed.ui

import android.app.Activity
import app.common.RefreshCallback
import app.feed.FeedActionsViewModel
import app.feed.NewsfeedViewModel

/** Feed content with pull-to-refresh, animated in while the search is hidden. */
class AnimatedContentLambda(
    val viewModel: NewsfeedViewModel,
    val pullToRefreshState: O.s_2,
    val scope: w6.e_2,
    val listState: z.r_2,
    val showSearch: Q.a0_2,
    val platformController: C0.g1_2,
    val contentPadding: y.K,
    val activity: Activity,
    val actionsViewModel: FeedActionsViewModel,
    val selectionState: Q.a0_2,
    val selectedPost: Q.a0_2,
    val showPostMenu: Q.a0_2,
    val selectedVideo: Q.a0_2,
    val showVideoPanel: Q.a0_2,
    val showDownloadDialog: Q.a0_2,
    val optionsState: Q.a0_2
) : (r.r_2, Q.p_2, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(visibilityScope: r.r_2, composer: Q.p_2, changed: Int) {
        val fillModifier = androidx.compose.foundation.layout.c_2.c
        val viewModel = this.viewModel
        val isRefreshing = viewModel.isRefreshing.value
        composer.Z(230890240)
        val viewModelChanged = composer.f(viewModel)
        var remembered = composer.P()
        // A new RefreshCallback bound to viewModel is made and given to composer.j0 only when
        // composer.f(viewModel) is true or composer.P() returned Q.l_2.a; otherwise the earlier
        // object is reused as is.
        if (viewModelChanged || remembered === Q.l_2.a) {
            remembered = RefreshCallback(5, viewModel)
            composer.j0(remembered)
        }
        // Unchecked cast: whatever object is reused here must be a () -> Unit.
        val onRefresh = remembered as () -> Unit
        composer.r(false)
        // Receives every constructor value except pullToRefreshState, which goes only to O.h.a
        // below.
        val content = Y.b_2.b(
            -1694846187,
            RefreshableFeedContent(
                viewModel,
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
        O.h.a(isRefreshing, onRefresh, fillModifier, pullToRefreshState, null, null, content, composer, 1573248, 48)
    }
}
