/*
 * Suspends until the repository returns the size for the item's eighth URL, then writes it to
 * state; a null URL throws.
 */
package app.download3

import androidx.compose.runtime.MutableLongState
import app.media2.TaggedSlot
import licenses.VideoItem

private suspend fun LongValueLoaderM(
    mediaRepository: TaggedSlot,
    videoItem: VideoItem,
    state: MutableLongState
) {
    state.longValue = mediaRepository.size(videoItem.eighthUrl!!)
}
