/*
 * Packs a fixed set of video, channel and player state into a callback that adds one row to a lazy
 * list. invoke must receive the LazyListScope of the list being built, and it adds a single item
 * whose content is VideoQualityItem, given every constructor value in declaration order.
 */
package app.download3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState
import app.screens.BooleanCallback
import licenses.VideoItem
import android.app.Activity
import app.media2.TaggedSlot
import kotlinx.coroutines.CoroutineScope
class ListContent(
    private val mediaItem: VideoItem,
    private val fullscreenPagerState: CoroutineScope,
    private val videoContent: TaggedSlot,
    private val activity: Activity,
    private val channelName: String,
    private val channelUrl: String,
    private val channelAvatar: BooleanCallback,
    private val isFollowing: MutableLongState,
    private val isChannelLoading: MutableState<Boolean>,
    private val currentPositionMs: MutableState<Long>,
    private val isPlaying: MutableState<Boolean>,
    private val isMuted: MutableLongState,
    private val isFullscreenToggled: MutableLongState,
    private val bufferedPositionMs: MutableLongState,
    private val videoDurationMs: MutableLongState,
    private val volumePct: MutableLongState,
    private val brightnessPct: MutableLongState,
    private val speedMultiplier: MutableLongState,
) : BooleanCallback {

    /**
     * Each call adds one more item, so invoking it twice in the same list content gives two
     * identical rows; any argument other than a LazyListScope throws at the cast.
     */
    override fun invoke(p: Any?) {
        p as LazyListScope
        p.item {
            VideoQualityItem(mediaItem, fullscreenPagerState, videoContent,
                activity,
                channelName,
                channelUrl,
                channelAvatar,
                isFollowing,
                isChannelLoading,
                currentPositionMs,
                isPlaying,
                isMuted,
                isFullscreenToggled ,
                bufferedPositionMs,
                videoDurationMs,
                volumePct,
                brightnessPct,
                speedMultiplier,)
        }
    }
}
