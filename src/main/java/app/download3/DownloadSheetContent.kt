/*
 * Renders the body of a download sheet for one video: a bold heading, the video's title, then one
 * of two panels chosen by expanded. While expanded is false, FeedPostActionsHost gets the video,
 * downloader, file store, activity and the many state holders. While it is true, PostMenuHost gets
 * the progress and source state instead. Both panels get the same file name and folder name,
 * computed here on every recomposition, so they agree on where the video is stored. When video is
 * null only the heading is drawn.
 */
package app.download3

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.downloader.VideoDownloader
import app.feed.VideoViewModel
import app.media2.TaggedSlot
import app.menu.PostMenuHost
import app.util.VideoMapper
import licenses.VideoItem

/**
 * Only holds the video and state holders that the two panels share; it keeps no state of its own,
 * so each invoke reads them afresh.
 */
class DownloadSheetContent(
    val video: VideoItem?,
    val expanded: MutableState<Boolean>,
    val downloader: VideoDownloader,
    val fileStore: TaggedSlot,
    val activity: Activity,
    val callbacks: (Boolean) -> Unit,
    val sheetState: VideoViewModel,
    val shareState: MutableLongState,
    val sourceState: MutableState<Any?>,
    val progressState: MutableState<Any?>,
    val errorState: MutableLongState,
    val pendingState: MutableLongState,
    val visibleState: MutableLongState,
    val selectedState: MutableLongState,
    val urlState: MutableLongState,
    val titleState: MutableLongState,
    val labelState: MutableLongState,
    val flagState: MutableState<Any?>

) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 15.dp, end = 15.dp, bottom = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The ?. call sends a null video to the "Download" heading; only a platform equal to
            // exactly "YouTube" gets its own heading.
            if (video?.platform == "YouTube") {
                Text("YouTube", fontSize = 20.sp, fontWeight = FontWeight.Bold)
            } else {
                Text("Download", fontSize = 20.sp, fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.height(10.dp))

            // With no video, neither panel is composed, and the sheet shows only the heading and
            // spacer.
            if (video != null) {
                // Falls back to a shorter name when the title-based file name is too long
                val file = if ((VideoMapper.sanitizeFileName(video.title + video.id + ".mp4")).length > 130)
                    (VideoMapper.sanitizeFileName("video" + video.ownerId + "_" + video.id + ".mp4"))
                else {
                    // Example: title "Cat" with id 42 gives sanitizeFileName("Cat42.mp4"); past
                    // 130 characters, owner 7 and id 42 would give the name built from
                    // "video7_42.mp4".
                    VideoMapper.sanitizeFileName(video.title + video.id + ".mp4")
                }

                // Owner 7 and id 42 give "7_42"; both panels get this value together with file.
                val folderName = "${video.ownerId}_${video.id}"

                // The title is required here: !! throws while composing if it is null.
                Text(video.title!!, fontSize = 17.sp)
                Spacer(Modifier.height(5.dp))

                // The two AnimatedVisibility blocks use opposite conditions on expanded, so once
                // animations settle exactly one panel is visible.
                AnimatedVisibility(
                    visible = !expanded.value
                ) {
                    // Built afresh on each recomposition and called at once with the
                    // AnimatedVisibilityScope; expanded is passed in as well as being the switch
                    // that hides this panel.
                    FeedPostActionsHost(
                        video,
                        downloader,
                        fileStore,
                        activity,
                        file,
                        folderName,
                        callbacks,
                        sheetState,
                        shareState,
                        sourceState,
                        progressState,
                        expanded,
                        errorState,
                        pendingState,
                        visibleState,
                        selectedState,
                        urlState,
                        titleState,
                        labelState,
                        flagState
                    )(this)
                }

                AnimatedVisibility(
                    visible = expanded.value
                ) {
                    // Gets the progress state, file store, naming and source state, but not the
                    // downloader, activity or long-valued states the other panel uses.
                    PostMenuHost(
                        progressState,
                        fileStore,
                        file,
                        folderName,
                        callbacks,
                        sourceState,
                        5
                    )(this)
                }
            }

        }
    }

}
