/*
 * Draws one photo cell of the grid and can trigger the next page load. When this cell is the last
 * loaded photo, and paging is still open, it launches a remembered SetLoadingCoroutine in the
 * caller's scope. The cell shows photo_320 with a placeholder painter. It is a rounded 120dp
 * square, registered as a shared element keyed by its index, and a click runs a remembered
 * OpenPhotoAction for that index.
 */
package app.feed.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.download3.AvatarImage
import app.feed.PhotoAlbumsViewModel
import com.vk.sdk.api.model.VKApiPhoto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun PhotoGridItem(
    photoIndex: Int,
    photos: MutableState<SnapshotStateList<VKApiPhoto>>,
    viewModel: PhotoAlbumsViewModel,
    scope: CoroutineScope,
    query: String,
    canLoadMore: Boolean,
    albumId: String,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    navController: NavController
) {
    // Reaching the last loaded photo starts loading the next page.
    if (photoIndex == photos.value.size - 1 && viewModel.hasMore.value && photos.value.size > 10 && viewModel.totalCount.intValue > photos.value.size) {
        // The loader is built only on this path. With 25 photos loaded and totalCount 60, index 24
        // gets here; with 8 loaded, no index does, because the size must exceed 10. The loader is
        // kept across recompositions until viewModel, query, canLoadMore or albumId changes.
        val pagingWrapper = remember(viewModel, query, canLoadMore, albumId) {
            SetLoadingCoroutine(viewModel, query, canLoadMore, albumId, null)
        }
        // The launch goes into the scope passed by the caller, not one tied to this cell, so it is
        // not cancelled when the cell leaves composition.
        scope.launch(block = pagingWrapper as suspend CoroutineScope.() -> Unit)
    }
    val url = photos.value[photoIndex].photo_320
    val placeholder = painterResource(2131231174)
    // The shared-element key is the plain index, so an element on another screen that uses the
    // same index pairs with this cell during the transition.
    val modifier = with(sharedTransitionScope) {
        Modifier
            .size(120.dp)
            .clip(RoundedCornerShape(10.dp))
            .sharedElement(rememberSharedContentState(key = photoIndex), animatedVisibilityScope)
    }
    // Keyed on the index, so a recycled cell that shows a different index gets a fresh click
    // action.
    val onPhotoClick = remember(photoIndex, viewModel, navController) {
        OpenPhotoAction(viewModel, photoIndex, navController)
    }
    AvatarImage(
        url,
        modifier.clickable(onClick = onPhotoClick),
        placeholder
    )
}
