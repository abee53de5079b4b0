/*
 * Builds the content of a lazy grid and is passed as the grid's content lambda. It adds an albums
 * section when header photos exist. When photos exist it adds a header, one cell per photo and,
 * once the view model reports no more pages, one empty full-width item. Each call reads the two
 * list states as they are at that moment, so the items it declares follow whatever those states
 * hold then. Paging is left to the photo cells, which get the shared coroutine scope and isCompact
 * as canLoadMore.
 */
package app.feed.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavController
import app.albums.AlbumsSection
import app.feed.PhotoAlbumsViewModel
import com.vk.sdk.api.model.VKApiPhoto
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalSharedTransitionApi::class)
class PhotoGridContent(
    val headerPhotos: MutableState<SnapshotStateList<VKApiPhoto>>,
    val photos: MutableState<SnapshotStateList<VKApiPhoto>>,
    val viewModel: PhotoAlbumsViewModel,
    val navController: NavController,
    val albumTitle: String,
    val query: String,
    val albumId: String,
    val animatedVisibilityScope: AnimatedVisibilityScope,
    val sharedTransitionScope: SharedTransitionScope,
    val coroutineScope: CoroutineScope,
    val isCompact: Boolean
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        if (headerPhotos.value.isNotEmpty()) {
            // GridItemSpan(maxLineSpan) makes this item fill the whole row, whatever the column
            // count.
            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                AlbumsSection(headerPhotos, albumTitle, viewModel, navController)
            }
        }
        // With an empty photo list nothing after this point is emitted, including the header and
        // the final item.
        if (photos.value.isNotEmpty()) {
            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                PhotosHeaderItem(isCompact = isCompact, viewModel = viewModel)
            }
            // The count is fixed when this runs. Each cell gets its index plus the whole list
            // state, so it can read its own photo and tell whether it is the last one loaded.
            scope.items(
                count = photos.value.size,
            ) { photoIndex ->
                PhotoGridItem(
                    photoIndex = photoIndex,
                    photos = photos,
                    viewModel = viewModel,
                    scope = coroutineScope,
                    query = query,
                    canLoadMore = isCompact,
                    albumId = albumId,
                    sharedTransitionScope = sharedTransitionScope,
                    animatedVisibilityScope = animatedVisibilityScope,
                    navController = navController,
                )
            }
            // hasMore is read while the items are declared, so the final item appears only on a
            // call made after paging has ended.
            if (!viewModel.hasMore.value) {
                scope.item(span = { GridItemSpan(maxLineSpan) }) {
                }
            }
        }
    }
}
