/*
 * Passes every argument, unchanged and in the same order, to app.photos.PhotoAlbumScreen.photos,
 * so callers using this name reach that composable.
 */
package app.albums

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import app.feed.PhotoAlbumsViewModel

/** The "photo" destination (an owner's photos with the albums row): app.photos.PhotoAlbumScreen.photos. */
object PhotoAlbumScreenKt {
    /**
     * Returns whatever photos returns, so a parameter added to or reordered in photos must be
     * changed here in the same way.
     */
    @JvmStatic
    fun photoAlbumScreen(
        sharedScope: SharedTransitionScope, insets: y.K, navigator: i3.x_2, viewModel: PhotoAlbumsViewModel,
        ownerId: String, listMode: Boolean, albumId: String, title: String, type: String, activity: Activity,
        contentScope: AnimatedVisibilityScope, composer: Any?, changed: Int, changed1: Int,
    ) = app.photos.PhotoAlbumScreen.photos(
        sharedScope, insets, navigator, viewModel, ownerId, listMode, albumId, title, type, activity, contentScope,
        composer, changed, changed1,
    )
}
