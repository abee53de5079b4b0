package app.feed.ui

import androidx.navigation.NavController
import app.feed.PhotoAlbumsViewModel

/** A tap on a photo cell: PhotoViewAction, which opens the "photoview" destination at that photo. */
class OpenPhotoAction(
    @JvmField val viewModel: PhotoAlbumsViewModel,
    @JvmField val index: Int,
    @JvmField val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        PhotoViewAction(viewModel, index, navController as i3.x_2).invoke()
    }
}
