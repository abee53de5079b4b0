package app.download3

import androidx.compose.runtime.Composable
import com.vk.sdk.api.model.VkFeedPost

/** A bookmarked post's report menu (FeedPostReportMenu); onDismiss gets whether a report was sent. */
@Suppress("UNCHECKED_CAST")
@Composable
fun PostReportMenu(post: VkFeedPost?, onDismiss: Any) {
    if (post != null) FeedPostReportMenu(post) { (onDismiss as (Any?) -> Any?).invoke(it) }
}
