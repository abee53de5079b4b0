/*
 * Fills a lazy list section from a view model's loading and error flags and a shared list of
 * download entries. invoke casts its argument to LazyListScope and adds up to three items in a
 * fixed order: a progress spinner, an error view, then one VideoQualityItem. That last item gets
 * the whole entry list along with the channel and player state held by this object.
 */
package app.download3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import android.app.Activity
import app.feed.VideoViewModel
import app.media2.TaggedSlot
import kotlinx.coroutines.CoroutineScope
import app.screens.BooleanCallback
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.screens.VideoItemContent

class ListSectionContent(
    private val state: VideoViewModel,
    private val mockDownloadItems: MutableState<SnapshotStateList<Any>>,
    private val fullscreenPagerState: CoroutineScope,
    private val videoContent: TaggedSlot,
    private val activity: Activity,
    private val channelName: String,
    private val channelUrl: String,
    private val channelAvatar: BooleanCallback,
    private val lifecycleOwner: MutableLongState,
    private val isFollowing: MutableState<Boolean>,
    private val isChannelLoading: MutableState<Boolean>,
    private val lifecycleState: MutableState<Any?>,
    private val isPlaying: MutableLongState,
    private val isMuted: MutableLongState,
    private val isFullscreenToggled: MutableLongState,
    private val isStateFlowCollected: MutableLongState,
    private val downloadCanceledEvent: MutableLongState,
    private val downloadItemOffset: MutableLongState,
    private val firstVisibleItemIndex: MutableLongState
) : BooleanCallback {

    override fun invoke(p: Any?) {
        p as LazyListScope
        val vm = state
        // The three checks are independent, so loading and error can both add rows. With loading
        // true, no error and an empty list, only the spinner appears.
        if (vm.isLoading.value) p.item { CircularProgressIndicator() }
        if (vm.hasError.value) p.item { VideoItemContent(vm, 1) }
        // The entries serve only as a gate: a list of five still adds one item, and the
        // MutableState itself, not a copy of its list, is passed down.
        if (mockDownloadItems.value.isNotEmpty()){
            this.let {
                p.item {
                    VideoQualityItem(
                        fullscreenPagerState,
                        videoContent,
                        activity,
                        channelName,
                        channelUrl,
                        channelAvatar,
                        mockDownloadItems,
                        lifecycleOwner,
                        isFollowing,
                        isChannelLoading,
                        lifecycleState,
                        isPlaying,
                        isMuted,
                        isFullscreenToggled,
                        isStateFlowCollected,
                        downloadCanceledEvent,
                        downloadItemOffset,
                        firstVisibleItemIndex
                    )
                }
            }
        }
    }
}
