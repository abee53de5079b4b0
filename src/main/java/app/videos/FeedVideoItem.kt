package app.videos

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.download3.VideoCardContent
import app.feed.FeedViewModel2
import com.vk.sdk.api.model.VKApiVideo

/**
 * A video's card in a list (VideoCardContent): onSelect gets the video and whether it was chosen for download
 * (true) or for its panel (false).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FeedVideoItem(activity: Activity, video: VKApiVideo, viewModel: FeedViewModel2, onSelect: Any) {
    val context = LocalContext.current
    val commentState = remember { mutableStateOf(false) }
    Column {
        VideoCardContent(
            context, video, activity, false, onSelect as (Any?, Any?) -> Unit, viewModel, commentState,
            C0.h(LocalClipboardManager.current),
        )
    }
}

/** A video's card, as the profile's video lists draw it. */
object AppContextHolder {
    @JvmStatic
    fun VideoItem(activity: Activity, video: VKApiVideo, onSelect: Any, composer: Any?, changed: Int) =
        compose.call(composer) { FeedVideoItem(activity, video, viewModel(), onSelect) }
}
