package app.actions

import app.feed.PhotoAlbumsViewModel
import app.feed.ui.RefreshFeedSuspend

/**
 * The next page of [ownerId]'s albums, launched from the last album cell while the owner has albums not yet
 * loaded (photos.getAlbumsCount's count): RefreshFeedSuspend switches paging off until the page arrives, then asks
 * for it. Runs as the body of a coroutine.
 */
class LoadMoreAlbums(
    @JvmField val viewModel: PhotoAlbumsViewModel,
    @JvmField val ownerId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : h6.e_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (viewModel.albumCount.intValue < viewModel.ownerAlbumCount.intValue) {
            return RefreshFeedSuspend(viewModel, ownerId, null).invoke(scope, continuation)
        }
        return Unit
    }
}
