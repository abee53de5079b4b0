package app.screens

import Q.a0_2
import androidx.compose.runtime.MutableState
import app.feed.FeedViewModel2
import app.feed.VideoViewModel
import kotlinx.coroutines.CoroutineScope
import mm.vkvideofeeddownload.activity.VideoAlbumActivity

/**
 * The album screen's list (VideoListContent) as the album scaffold builds it: [albums] (the owner's playlists) and
 * [videos] (the list's videos) are the view model's list states; [selectedVideo] receives the video a card picks,
 * then [shareDialog] or [downloadDialog] opens for it.
 */
@Suppress("UNCHECKED_CAST")
fun AlbumListContent(
    albums: MutableState<*>,
    activity: VideoAlbumActivity,
    videos: MutableState<*>,
    viewModel: VideoViewModel,
    scope: CoroutineScope,
    actions: FeedViewModel2,
    selectedVideo: MutableState<*>,
    shareDialog: MutableState<*>,
    downloadDialog: MutableState<*>,
) = VideoListContent(
    albums as a0_2, activity, videos as a0_2, viewModel, scope, actions, selectedVideo as a0_2, shareDialog as a0_2,
    downloadDialog as a0_2,
)
