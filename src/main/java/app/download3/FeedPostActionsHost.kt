package app.download3

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.downloader.VideoDownloader
import app.feed.VideoViewModel
import app.media2.TaggedSlot
import com.vk.sdk.api.model.VKApiVideo
import licenses.VideoItem

/**
 * The download sheet's quality panel: one entry per quality of [video] with its size (the eight
 * size states, 2160p to 144p), saved as [file] under the key [folderName]. A video found already
 * downloaded stores its link in [progressState] and opens the other panel through [expanded].
 */
class FeedPostActionsHost(
    private val video: VideoItem,
    private val downloader: VideoDownloader,
    private val fileStore: TaggedSlot,
    private val activity: Activity,
    private val file: String,
    private val folderName: String,
    private val callbacks: (Boolean) -> Unit,
    private val sheetState: VideoViewModel,
    private val shareState: MutableLongState,
    private val sourceState: MutableState<Any?>,
    private val progressState: MutableState<Any?>,
    private val expanded: MutableState<Boolean>,
    private val errorState: MutableLongState,
    private val pendingState: MutableLongState,
    private val visibleState: MutableLongState,
    private val selectedState: MutableLongState,
    private val urlState: MutableLongState,
    private val titleState: MutableLongState,
    private val labelState: MutableLongState,
    private val flagState: MutableState<Any?>,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // The panel's spinner shows while the view model's loadVideo is out (its answer clears isLoading), as it is
        // for the player's video: the sheet loads its video once, else the spinner's endless animation never ends.
        LaunchedEffect(video) { sheetState.loadVideo(video) }
        val coroutineScope = rememberCoroutineScope()
        val qualities = VideoQualityItem(
            video,
            coroutineScope,
            fileStore,
            activity,
            file,
            folderName,
            callbacks,
            shareState,
            sourceState as MutableState<SnapshotStateList<VKApiVideo>>,
            expanded as MutableState<Boolean?>,
            progressState as MutableState<String?>,
            errorState,
            pendingState,
            visibleState,
            selectedState,
            urlState,
            titleState,
            labelState,
        )
        LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 480.dp)) {
            item { qualities(this, 0) }
        }
    }
}
