/*
 * Stores the chosen VKApiVideo in selectedVideo, then sets downloadedFlag when the Boolean
 * argument is true and pendingFlag otherwise. Kinds 3, 4 and 5 set the flag through V5.m_2.k and
 * V5.m_2.l. Every other kind, 0 included, calls setValue directly.
 */
package app.screens

import Q.a0_2
import com.vk.sdk.api.model.VKApiVideo

class VideoSelectCallback(
    @JvmField val selectedVideo: a0_2,
    @JvmField val downloadedFlag: a0_2,
    @JvmField val pendingFlag: a0_2,
    @JvmField val kind: Int
) : h6.e_2 {

    override fun invoke(videoArg: Any?, checkedArg: Any?): Any? {
        val video = videoArg as VKApiVideo
        val isDownloaded = checkedArg as Boolean
        when (kind) {
            0 -> {
                // The video is stored before either flag is set, in every branch.
                selectedVideo.setValue(video)
                if (isDownloaded) {
                    downloadedFlag.setValue(true)
                } else {
                    pendingFlag.setValue(true)
                }
            }

            3, 4, 5 -> {
                selectedVideo.setValue(video)
                if (isDownloaded) {
                    V5.m_2.k(
                        downloadedFlag,
                        true
                    )
                } else {
                    V5.m_2.l(
                        pendingFlag,
                        true
                    )
                }
            }

            else -> {
                selectedVideo.setValue(video)
                if (isDownloaded) {
                    downloadedFlag.setValue(true)
                } else {
                    pendingFlag.setValue(true)
                }
            }
        }
        return Unit
    }
}
