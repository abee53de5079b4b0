package app.albums

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.download3.CountRow
import app.feed.PhotoAlbumsViewModel
import app.feed.ui.AlbumNavigationAction
import app.screens.PhotoAlbumLambda
import mm.vkvideofeeddownload.activity.PhotoAlbumActivity

/**
 * The albums row above an owner's photos: the "Albums" header with the owner's album count, which opens all the
 * albums ("album"), and the loaded albums as cells (PhotoAlbumLambda kind 1: a tap opens the album, the last cell
 * loads the next page of [ownerId]'s albums).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AlbumsSection(albums: MutableState<*>, ownerId: String, viewModel: PhotoAlbumsViewModel, navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val type = (context as? PhotoAlbumActivity)?.type.toString()
    Column {
        Column(Modifier.fillMaxWidth().clickable { AlbumNavigationAction(navController as i3.x_2, 5).invoke() }) {
            CountRow("Albums", viewModel.ownerAlbumCount.intValue)
        }
        val count = (albums.value as List<*>).size
        LazyRow(
            contentPadding = PaddingValues(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            items(count) { index ->
                PhotoAlbumLambda(albums as Q.a0_2, viewModel, scope, ownerId, context, type)
                    .invoke(this, index, compose.wrap(currentComposer), 0)
            }
        }
    }
}
