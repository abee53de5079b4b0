package app.download3

import com.vk.sdk.api.model.VKApiVideo

class VideoResultDispatcher(
    private val listener: (VKApiVideo, Boolean) -> Unit,
    private val variant: Int
) {
    /**
     * Passes item and result straight to listener, on the caller's thread.
     */
    fun notifyResult(item: VKApiVideo, result: Boolean) {
        listener.invoke(item, result)
    }
}
