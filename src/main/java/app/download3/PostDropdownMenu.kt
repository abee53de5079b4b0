package app.download3

import android.content.Context
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dispatch.ScreenHostState
import app.feed.FeedViewModel2
import com.vk.sdk.api.model.VkFeedPost

/**
 * A post's overflow dropdown (PostMenuContent's icon mode): open while [expanded] holds true, it lists the post's
 * actions (PostMenuContent's column); tapping outside closes it.
 */
class PostDropdownMenu(
    val expanded: MutableState<Boolean>,
    val state: FeedViewModel2,
    val post: VkFeedPost,
    val context: Context,
    val clipboard: ScreenHostState,
    val isOwner: Boolean,
    val onAction: (Any?, Any?) -> Unit,
) {
    @Composable
    operator fun invoke() {
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            PostMenuContent(state, post, context, clipboard, isOwner, onAction, expanded).invoke(this)
        }
    }
}
