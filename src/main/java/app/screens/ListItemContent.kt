package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.download3.CountRow
import app.viewmodel.VideoAlbumViewModel
import mm.vkvideofeeddownload.activity.VideoAlbumActivity

/**
 * A list item (LazyItemScope, index, composer, changed) of two lists; [kind] selects which:
 * 7 is the album screen's playlists row (VideoListContent): the "Playlists" header with the owner's count, then the
 * owner's video albums as cells (PostFeedLambda case 2: FeedContentLambda kind 5 per album, a tap opens the album);
 * 8 is NavGraphContent kind 1's item, which nothing builds today, so it draws nothing.
 */
@Suppress("UNCHECKED_CAST")
class ListItemContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : h6.g_2 {

    override fun c(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            7 -> compose.call(p3) {
                Playlists(first as VideoAlbumViewModel, second as MutableState<*>, third as VideoAlbumActivity)
            }
            // Kind 8 (firstState, secondState, context): its only builder, NavGraphContent kind 1, is built nowhere.
            else -> {}
        }
        return Unit
    }

    @Composable
    private fun Playlists(viewModel: VideoAlbumViewModel, albums: MutableState<*>, activity: VideoAlbumActivity) {
        Column {
            CountRow("Playlists", viewModel.playlistCount.intValue)
            // The cells' label "video" makes a tap open the album in VideoAlbumActivity.
            val row = remember(albums, activity) { PostFeedLambda(albums, "video", activity, activity.type.toString(), 2) }
            LazyRow(
                contentPadding = PaddingValues(horizontal = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                row(this)
            }
        }
    }
}

/**
 * The item content of PostFeedLambda's lists under the name it uses: FeedContentLambda (kinds 4 to 7, the same four
 * values). PostFeedLambda hands it to the real composableLambdaInstance, which passes the real composer, so it goes
 * through compose.Lambda.
 */
fun ListItemContent(model: Any?, navController: Any?, value: Any?, text: Any?, kind: Int): Any =
    compose.Lambda(FeedContentLambda(model, navController, value, text, kind))
