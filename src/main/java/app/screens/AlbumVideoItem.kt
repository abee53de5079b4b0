package app.screens

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import app.feed.FeedViewModel2
import com.vk.sdk.api.model.VKApiVideo
import kotlinx.coroutines.CoroutineScope

/**
 * One video row of the album screen's list (VideoFeedItemsContent) as the list builds it: [videos] is the view
 * model's list state, [owner] the view model that loads the next page when the last row shows.
 */
@Suppress("UNCHECKED_CAST")
fun AlbumVideoItem(
    videos: MutableState<*>,
    owner: ViewModel,
    scope: CoroutineScope,
    activity: Activity,
    viewModel: FeedViewModel2,
    selectedVideo: MutableState<Any?>,
    firstFlag: MutableState<Any?>,
    secondFlag: MutableState<Any?>,
    kind: Int,
) = VideoFeedItemsContent(
    videos as MutableState<SnapshotStateList<VKApiVideo>>, owner, scope, activity, viewModel, selectedVideo, firstFlag,
    secondFlag, kind,
)
