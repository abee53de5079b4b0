/*
 * Forwards a video and a boolean result to a stored listener. The secondary constructor wraps an
 * h6.e_2 by calling its two-argument invoke.
 */
package app.download3

import com.vk.sdk.api.model.VKApiVideo

class VideoResultDispatcher(
    private val listener: (VKApiVideo, Boolean) -> Unit,
    private val variant: Int
) {
    /** For a decompiled two-argument callback (VideoAuthorAvatarFactory's). */
    constructor(listener: h6.e_2, variant: Int) : this({ item: VKApiVideo, result: Boolean -> listener.invoke(item, result) }, variant)

    fun notifyResult(item: VKApiVideo, result: Boolean) {
        listener.invoke(item, result)
    }
}
