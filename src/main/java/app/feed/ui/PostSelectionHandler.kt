/*
 * Handles a selection callback that carries an item and a checked flag, with kind deciding how the
 * three states change. Kind 0 treats the item as a feed post and either selects it or removes it
 * from the list. Any other kind treats the item as a video, always records it, then sets one of
 * two flags.
 */
package app.feed.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.vk.sdk.api.model.VKApiVideo
import com.vk.sdk.api.model.VkFeedPost

class PostSelectionHandler(
        private val selectedPost: MutableState<Any?>,
        private val selectedFlag: MutableState<Any?>,
        private val postList: MutableState<Any?>,
        private val kind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val post = p1 as VkFeedPost
                val checked = p2 as Boolean
                // Unchecking removes the post, matched by equality, from the list held in
                // postList; a post that is not in the list leaves the list unchanged.
                if (checked) {
                    selectedPost.value = post
                    selectedFlag.value = true
                } else {
                    (postList.value as SnapshotStateList<VkFeedPost>).remove(post)
                }
            }
            else -> {
                val video = p1 as VKApiVideo
                val checked = p2 as Boolean
                selectedPost.value = video
                if (checked) {
                    selectedFlag.value = true
                } else {
                    // In this kind postList holds a flag rather than a list: the video is recorded
                    // either way, and only which flag is set to true differs.
                    postList.value = true
                }
            }
        }
    }
}
