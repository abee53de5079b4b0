/*
 * Lays out one video card in a column. It shows an author header that opens the author on tap and
 * the description in a selectable box when the description is non-empty. Below these come an
 * embedded player view, the one-line title and an action row with a like button, a view count and
 * a comments button. Likes go through the view model, comments through commentState, and the
 * player is built by createVideoPlayer from the activity, the fullscreen flag and onPlay.
 */
package app.download3

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.vk.sdk.api.model.VKApiVideo
import app.R
import app.feed.FeedViewModel2
import app.collect.Checks
import app.download.ui2.VideoActionBar
import app.image.NetworkImage

/**
 * Declared on ColumnScope so it must be called inside a column; shareState is only passed on to
 * VideoActionBar.
 */
@Composable
fun ColumnScope.VideoCardContent(context: Context, video: VKApiVideo, activity: Activity, fullscreen: Boolean, onPlay: (Any?, Any?) -> Unit, viewModel: FeedViewModel2, commentState: MutableState<Boolean>, shareState: C0.z0_2) {
    Column {
        // Author header: avatar, name and publication date
        Row(
            modifier = Modifier
                .clickable(onClick = { openAuthor(context, video) })
                .padding(10.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically) {
            NetworkImage(video.feedAuthor.photo, Modifier.size(40.dp).clip(CircleShape))
            Spacer(modifier = Modifier.width(8.dp))
            Box {
                val name = video.feedAuthor.name
                // The date is drawn only when a name exists, in the same Box, pushed 19dp down so
                // it sits under the name.
                if (name != null) {
                    Text(text = name, fontSize = 13.sp, fontWeight = FontWeight.Medium, overflow = TextOverflow.Ellipsis, maxLines = 1)
                    // video.date is multiplied by 1000 and made a Long before formatting, so a
                    // date of 5 is passed as 5000.
                    Text(
                        text = Checks.getFormattedDate((video.date * 1000).toLong()),
                        modifier = Modifier.padding(top = 19.dp),
                        color = Color.Gray,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold)
                }
            }
        }
        // A null or empty description adds no box, so no padding is reserved for it.
        video.description?.let {
            if (it.length > 0) {
                Box(modifier = Modifier
                    .padding(start = 13.dp, top = 0.dp, end = 10.dp)
                    .fillMaxSize()) {
                    // SelectionContainer lets the user select and copy the description.
                    SelectionContainer {
                        Text(text = video.description)
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Box(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(), contentAlignment = Alignment.Center) {
            // The factory runs only when the view is first created, so later changes to video,
            // fullscreen or onPlay do not rebuild the player.
            AndroidView(factory = { createVideoPlayer(video, activity, fullscreen, onPlay) }, modifier = Modifier.wrapContentSize())
        }

        Box(modifier = Modifier
            .padding(start = 10.dp, top = 5.dp, end = 10.dp)) {
            // Long titles are cut to one line ending in an ellipsis.
            Text(text = video.title, fontSize = 16.sp, fontWeight = FontWeight.Light, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
        Column {
            Spacer(modifier = Modifier.height(6.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                Spacer(modifier = Modifier.width(10.dp))
                // The like button passes the whole video to the view model.
                Button(onClick = {
                    viewModel.toggleLike(
                        video)
                }, modifier = Modifier.height(40.dp), content = {
                    Icon(painter = painterResource(id = R.drawable.like), contentDescription = null)
                })
                // Filling the remaining space and aligning to CenterEnd pushes the view count and
                // comments button to the right edge.
                Box(modifier = Modifier
                    .fillMaxSize()
                    .padding(end = 10.dp), contentAlignment = Alignment.CenterEnd) {
                    Row {
                        // View counter
                        Column(
                            modifier = Modifier.height(40.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally) {
                            // The view counter reuses the like drawable as its icon.
                            Icon(painter = painterResource(id = R.drawable.like), contentDescription = "", modifier = Modifier.height(20.dp))
                            Spacer(modifier = Modifier.width(1.dp))
                            Text(
                                text = Checks.prettyCount(video.views),
                                fontSize = 14.sp)
                        }
                        Spacer(modifier = Modifier.width(20.dp))
                        // Tapping sets commentState to true; the button's content is
                        // VideoActionBar, which receives the same state.
                        Button(onClick = { commentState.value = true }, modifier = Modifier.height(40.dp)) {
                            VideoActionBar(commentState, viewModel, video, shareState)
                        }
                    }
                }
            }
            // Bottom gap that separates this card from whatever follows it.
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
