/*
 * Fills a list scope with two item groups: one entry per video in results, each drawn by
 * VideoFeedItemsContent with mode 2, followed by at most one loading item.
 */
package app.feed.ui

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.vk.sdk.api.model.VKApiVideo
import app.feed.FeedActionsViewModel
import app.feed.VideoSearchViewModel
import app.screens.VideoFeedItemsContent

class VideoListContent(
    val results: Q.a0_2,
    val searchViewModel: VideoSearchViewModel,
    val scope: w6.e_2,
    val activity: Activity,
    val actionsViewModel: FeedActionsViewModel,
    val selectedVideo: Q.a0_2,
    val showVideoPanel: Q.a0_2,
    val showDownloadDialog: Q.a0_2
) : (z.f) -> Unit {
    override fun invoke(listScope: z.f) {
        val results = this.results
        // results.value must be an a0.r_2; its size, for example 20, sets how many video entries
        // are added.
        val listSize = (results.value as a0.r_2).size
        val itemsContent = VideoFeedItemsContent(
            results as MutableState<SnapshotStateList<VKApiVideo>>,
            searchViewModel,
            scope,
            activity,
            actionsViewModel,
            selectedVideo,
            showVideoPanel,
            showDownloadDialog,
            2
        )
        z.f.p(listScope, listSize, Y.a_2(2084121169, itemsContent, true))
        // The loading item is added once while searchViewModel.loading is false and left out while
        // it is true.
        z.f.p(listScope, if (!searchViewModel.loading.value) 1 else 0, FeedLambdas.loadingItem)
    }
}
