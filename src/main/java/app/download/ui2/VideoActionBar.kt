package app.download.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.download3.VideoOptionsMenu
import app.feed.FeedViewModel2
import com.vk.sdk.api.model.VKApiVideo

/**
 * A video card's menu button content: the overflow icon with the video's options dropdown (VideoOptionsMenu's icon
 * variant), open while [expanded] holds true; [clipboard] takes the copied link.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RowScope.VideoActionBar(expanded: MutableState<Boolean>, viewModel: FeedViewModel2, video: VKApiVideo, clipboard: C0.z0_2) {
    val menu = remember(expanded, viewModel, video, clipboard) {
        VideoOptionsMenu(expanded as Q.a0_2, viewModel, video, clipboard)
    }
    menu.a(y.S_2.of(this), compose.wrap(currentComposer), 0)
}
