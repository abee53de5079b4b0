package app.screens

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.feed.FeedViewModel2
import app.feed.VideoViewModel
import com.vk.sdk.api.model.VKApiVideo
import kotlinx.coroutines.CoroutineScope
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import mm.vkvideofeeddownload.activity.VideoAlbumActivity

/**
 * The album screen inside the activity's scaffold [padding]: the pull-to-refresh box around the collapsing-toolbar
 * list (AlbumScreenContent mode 1, which also runs the view model's reloads). [albums] and [videos] are the view
 * model's playlists and videos; [selectedVideo] is the video a card picked, for the share and download dialogs that
 * [shareDialog] and [downloadDialog] open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun AlbumPullRefreshContent(
    padding: PaddingValues,
    viewModel: VideoViewModel,
    albumActivity: VideoAlbumActivity,
    pullRefreshState: PullToRefreshState,
    toolbarState: CollapsingToolbarScaffoldState,
    scope: CoroutineScope,
    repository: FeedViewModel2,
    hostActivity: Activity,
    albums: MutableState<*>,
    videos: MutableState<*>,
    selectedVideo: MutableState<*>,
    shareDialog: MutableState<Boolean>,
    downloadDialog: MutableState<Boolean>,
) {
    val content = remember(viewModel, albumActivity, pullRefreshState, toolbarState, scope, repository, hostActivity) {
        AlbumScreenContent(
            viewModel, albumActivity, pullRefreshState, toolbarState, scope, repository, hostActivity,
            albums as MutableState<Boolean>, videos as MutableState<Boolean>, selectedVideo as MutableState<VKApiVideo?>,
            shareDialog, downloadDialog,
        )
    }
    compose.composable<@Composable (PaddingValues) -> Unit>(content)(padding)
}
