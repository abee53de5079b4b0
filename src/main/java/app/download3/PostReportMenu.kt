package app.download3

import androidx.compose.runtime.Composable
import com.vk.sdk.api.model.VkFeedPost

/** A bookmarked post's report sheet (FeedComposablesKt.FeedPostReportMenu: ReportSheet kind 2); onDismiss closes it. */
@Composable
fun PostReportMenu(post: VkFeedPost?, onDismiss: Any) {
    if (post != null) ReportSheet(post, 2, onDismiss)
}
