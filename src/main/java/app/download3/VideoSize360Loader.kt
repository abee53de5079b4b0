/*
 * Requests a value for the video's 360p MP4 URL via runSuspendedRequest and stores the returned
 * Long in sizeOut.
 */
package app.download3

import androidx.compose.runtime.MutableLongState
import app.media2.TaggedSlot
import com.vk.sdk.api.model.VKApiVideo
import kotlinx.coroutines.CoroutineScope

class VideoSize360Loader(
    private val api: TaggedSlot,
    private val video: VKApiVideo,
    private val sizeOut: MutableLongState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null mp4_360 throws here, before any request.
        val url = video.mp4_360!!
        val size = api.runSuspendedRequest(url)
        sizeOut.longValue = size
    }
}
