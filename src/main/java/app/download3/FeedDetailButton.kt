package app.download3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import licenses.VideoItem

/** Label of the sheet's button that opens an external video: the platform it is on. */
@Composable
fun FeedDetailButton(item: VideoItem) {
    Text(text = item.platform ?: "", fontSize = 18.sp)
}
