/*
 * Shows a feed post's text through ExpandableText: post.text for variant 0 and copy_text for any
 * other variant, with the same remaining arguments in both cases.
 */
package app.download3

import androidx.compose.runtime.Composable
import com.vk.sdk.api.model.VkFeedPost

class FeedPostTextContent(
    private val post: VkFeedPost,
    private val variant: Int
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> ExpandableText(
                null,
                post.text,
                3,
                null,
                0L
            )
            else -> ExpandableText(
                null,
                post.copy_text,
                3,
                null,
                0L
            )
        }
    }
}
