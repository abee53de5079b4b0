/*
 * Renders one video post inside an animated-visibility transition, choosing a callback object by
 * the item's mode and passing it to V5.e. Mode 0 first asks the view model to load the item, then
 * builds a VideoHideCallback around the view model and the shared hide flag. Any other mode builds
 * a VideoPlaybackCallback around the item itself. Both branches hand the same Compose state
 * holders to their callback, so the callback and anything else holding those objects read and
 * write the same values.
 */
package app.download3

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.data.Repository
import app.feed.VideoViewModel
import app.media2.TaggedSlot
import licenses.VideoItem

/**
 * Only references are kept here, so writes made through a callback's state holders are visible to
 * every other holder of the same objects.
 */
class AnimatedVideoPostContent(
    private val state: VideoItem,
    private val repository: Repository,
    private val api: TaggedSlot,
    private val activity: Activity,
    private val sourceUrl: String,
    private val videoTitle: String,
    private val onClose: (Boolean) -> Unit,
    private val animationController: VideoViewModel,
    private val contentFirst: MutableLongState,
    private val alphaState: MutableState<Float>,
    private val offsetState: MutableState<Float>,
    private val sizeState: MutableState<Float>,
    private val mainPaint: MutableLongState,
    private val borderSpec: MutableLongState,
    private val radiusSpec: MutableLongState,
    private val paddingSpec: MutableLongState,
    private val shadowSpec: MutableLongState,
    private val elevation: MutableLongState,
    private val timeoutSpec: MutableLongState,
    private val hideState: MutableState<Boolean>,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        when (state.mode == 0) {
            true -> {
                // This call runs on every composition of this branch, not only the first, and
                // always before the callback is remembered.
                animationController.loadVideo(state)
                // The keys are the view model and the constructor inputs, not the state holders or
                // hideState, so those holders are captured once and a different holder passed
                // later is ignored until a key changes.
                val callback = remember(
                    animationController,
                    repository,
                    api,
                    activity,
                    sourceUrl,
                    videoTitle,
                    onClose
                ) {
                    VideoHideCallback(
                        viewModel = animationController,
                        showCard = hideState,
                        repository = repository,
                        api = api,
                        activity = activity,
                        sourceUrl = sourceUrl,
                        title = videoTitle,
                        onClose = onClose,
                        contentFirst = contentFirst,
                        alphaState = alphaState,
                        offsetState = offsetState,
                        sizeState = sizeState,
                        mainPaint = mainPaint,
                        borderSpec = borderSpec,
                        radiusSpec = radiusSpec,
                        paddingSpec = paddingSpec,
                        shadowSpec = shadowSpec,
                        elevation = elevation,
                        timeoutSpec = timeoutSpec,
                    )
                }
                V5.e(content = callback)
            }
            false -> {
                // Here the item itself is a key, so a new VideoItem rebuilds the playback
                // callback; the view model plays no part in this branch.
                val callback = remember(
                    state,
                    repository,
                    api,
                    activity,
                    sourceUrl,
                    videoTitle,
                    onClose
                ) {
                    VideoPlaybackCallback(
                        state = state,
                        repository = repository,
                        api = api,
                        activity = activity,
                        sourceUrl = sourceUrl,
                        title = videoTitle,
                        onClose = onClose,
                        contentFirst = contentFirst,
                        alphaState = alphaState,
                        offsetState = offsetState,
                        sizeState = sizeState,
                        mainPaint = mainPaint,
                        borderSpec = borderSpec,
                        radiusSpec = radiusSpec,
                        paddingSpec = paddingSpec,
                        shadowSpec = shadowSpec,
                        elevation = elevation,
                        timeoutSpec = timeoutSpec,
                    )
                }
                V5.e(content = callback)
            }
        }
    }
}
