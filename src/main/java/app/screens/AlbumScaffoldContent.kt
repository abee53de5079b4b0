/*
 * Fills the body of the album scaffold with a lazy column of album content, plus the download and
 * share dialogs. The column's item lambda is remembered against the view model, activity,
 * navigator and repository. The mutable states are passed by reference, so the list and the
 * dialogs read and write the same flags and selected video. Each dialog appears only while its
 * flag is set and the selected video can be mapped to an item.
 */
package app.screens

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.collect.LayoutComposables
import app.coroutine.state.NavigatorState
import app.download3.FeedComposablesKt
import app.feed.FeedViewModel2
import app.feed.VideoViewModel
import com.vk.sdk.api.model.VKApiVideo
import mapping.VideoMapper
import mm.vkvideofeeddownload.activity.VideoAlbumActivity
import me.onebone.toolbar.CollapsingToolbarScaffoldScope
class AlbumScaffoldContent(
    val bottomInset: PaddingValues,
    val viewModel: VideoViewModel,
    val albumActivity: VideoAlbumActivity,
    val navigator: NavigatorState,
    val repository: FeedViewModel2,
    val hostActivity: Activity,
    val scrollState: MutableState<Boolean>,
    val refreshState: MutableState<Boolean>,
    val videoState: MutableState<VKApiVideo?>,
    val shareDialogState: MutableState<Boolean>,
    val downloadDialogState: MutableState<Boolean>
) : (CollapsingToolbarScaffoldScope, Composer, Int) -> Unit {
    override fun invoke(scope: CollapsingToolbarScaffoldScope, composer: Composer, changed: Int) {
        val modifier = Modifier.fillMaxSize().padding(10.dp)
        // Only the bottom inset is kept, as content padding for the column. The other insets are
        // not applied here.
        val padding = PaddingValues(bottom = bottomInset.calculateBottomPadding())

        composer.startReplaceGroup(-712129352)
        val contentChanged = composer.changed(viewModel) or composer.changedInstance(albumActivity) or
            composer.changedInstance(navigator) or composer.changed(repository)
        var listContent = composer.rememberedValue()
        // The list content is rebuilt only when one of the four compared collaborators changes.
        // Changes to the MutableState fields do not cause a rebuild.
        if (contentChanged || listContent == Composer.Empty) {
            listContent = AlbumListContent(
                scrollState,
                albumActivity,
                refreshState,
                viewModel,
                navigator,
                repository,
                videoState,
                shareDialogState,
                downloadDialogState
            )
            composer.updateRememberedValue(listContent)
        }
        composer.endReplaceGroup()

        LayoutComposables.lazyColumn(
            modifier,
            null,
            padding,
            false,
            null,
            null,
            null,
            false,
            listContent as Function1<*, *>,
            composer,
            6,
            250
        )

        composer.startReplaceGroup(-712035449)
        if (downloadDialogState.value) {
            // If the selected video cannot be mapped, the flag is reset to false, so the download
            // dialog never opens without a video.
            val video = VideoMapper.toVideoItem(videoState.value)
            if (video != null) {
                composer.startReplaceGroup(-712028438)
                var onDismiss = composer.rememberedValue()
                // The dismiss callback has no keys and is created once per slot. Mode 1 ties it to
                // the download flag, while the share dialog below uses mode 2 with its own flag.
                if (onDismiss == Composer.Empty) {
                    onDismiss = ShowDialogCallback(downloadDialogState as MutableState<Any?>, 1)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceGroup()
                FeedComposablesKt.downloadDialog(video, hostActivity, onDismiss as Function1<*, *>, composer, 384)
            } else {
                downloadDialogState.value = false
            }
        }
        composer.endReplaceGroup()

        // The share dialog follows the same rule: it needs a mappable video, and it takes no host
        // activity.
        if (shareDialogState.value) {
            val video = VideoMapper.toVideoItem(videoState.value)
            if (video != null) {
                composer.startReplaceGroup(-712012756)
                var onDismiss = composer.rememberedValue()
                if (onDismiss == Composer.Empty) {
                    onDismiss = ShowDialogCallback(shareDialogState as MutableState<Any?>, 2)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceGroup()
                FeedComposablesKt.shareDialog(video, onDismiss as Function1<*, *>, composer, 48)
            } else {
                shareDialogState.value = false
            }
        }
    }
}
