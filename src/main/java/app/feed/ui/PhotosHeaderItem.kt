/*
 * Shows a "Photos" album card with the view model's total count, 15dp below the item above. It
 * does this only in non-compact layouts; in compact mode it emits nothing, which leaves the
 * full-width header item empty.
 */
package app.feed.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.download3.PhotoAlbumCard
import app.feed.PhotoAlbumsViewModel

@Composable
fun PhotosHeaderItem(
    isCompact: Boolean,
    viewModel: PhotoAlbumsViewModel
) {
    if (!isCompact) {
        Column(modifier = Modifier.padding(top = 15.dp)) {
            PhotoAlbumCard("Photos", viewModel.totalCount)
        }
    }
}
