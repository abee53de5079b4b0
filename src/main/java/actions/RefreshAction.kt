package actions

import app.feed.VideoViewModel
import mm.vkvideofeeddownload.activity.VideoAlbumActivity

/**
 * A pull on a list. The app builds kind 1 only: the album screen's pull, which shows the refresh indicator and asks
 * the view model for a reload, which the album screen then runs (its playlists and its first page).
 */
class RefreshAction(
    @JvmField val activity: VideoAlbumActivity,
    @JvmField val kind: Int,
    @JvmField val viewModel: VideoViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.setRefreshing(true)
        viewModel.reloadRequested.value = true
    }
}
