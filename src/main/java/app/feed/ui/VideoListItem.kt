/*
 * Draws one row of a video list for the given index. It takes the VKApiVideo at that index from
 * the videos holder and builds a VideoSelectCallback from the three state holders, with type 3 for
 * variant 0 and 4 otherwise. It then hands the activity, video and callback to
 * AppContextHolder.VideoItem.
 */
package app.feed.ui

import android.app.Activity
import app.screens.VideoSelectCallback
import app.videos.AppContextHolder
import com.vk.sdk.api.model.VKApiVideo

class VideoListItem(
    val activity: Activity,
    val videos: Q.a0_2,
    val firstState: Q.a0_2,
    val secondState: Q.a0_2,
    val thirdState: Q.a0_2,
    val variant: Int
) : h6.g_2 {

    override fun c(
        itemScope: Any?,
        position: Any?,
        composer: Any?,
        changed: Any?
    ): Any {

        // The list position comes from the second argument; the item scope is not read.
        val idx = (position as Number).toInt()
        val cmp = composer as Q.p_2
        // If bits 0x30 are clear, 32 or 16 is added depending on cmp.d(idx); for example changed
        // 128 with cmp.d false gives 144, which masks to 144, so cmp.E() alone decides whether T()
        // skips the body.
        val changedFlags = (changed as Number).toInt()

        // Skip recomposition when the item index is unchanged
        if (((if ((changedFlags and 0x30) == 0) changedFlags or (if (cmp.d(idx)) 32 else 16) else changedFlags) and 0x91) == 144
            && cmp.E()
        ) {
            cmp.T()
        } else {
            val item = (videos.value as a0.r_2)[idx] as VKApiVideo

            val type = if (variant == 0) 3 else 4

            cmp.Z(if (variant == 0) 590347788 else 590487501)
            var remembered = cmp.P()
            // Matching Q.l_2.a means nothing is stored yet, so the callback is built once and
            // saved with j0, and later passes cast the stored one.
            if (remembered === Q.l_2.a) {
                remembered = VideoSelectCallback(
                    firstState,
                    secondState,
                    thirdState,
                    type
                )
                cmp.j0(remembered)
            }
            val onItemClick = remembered as h6.e_2
            cmp.r(false)

            AppContextHolder.VideoItem(
                activity,
                item,
                onItemClick,
                cmp,
                48 * 8
            )
        }

        return Unit
    }
}
