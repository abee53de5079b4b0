package app.collect

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.feed.FeedViewModel2
import app.videos.FeedVideoItem
import com.vk.sdk.api.model.VKApiVideo

/** A video's card in an album's list; onSelect gets the video and whether it was chosen for download. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AlbumVideoCard(video: VKApiVideo, ownerId: String, viewModel: FeedViewModel2, onSelect: Any) {
    FeedVideoItem(LocalContext.current as Activity, video, viewModel, onSelect)
}
