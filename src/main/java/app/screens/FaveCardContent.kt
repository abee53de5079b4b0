@file:Suppress("UNCHECKED_CAST")

package app.screens

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.feed.FaveViewModel
import app.feed.ui.ElevatedCardContent
import app.ui.rememberBlock

/**
 * The bookmarks' "Video Watch later" card (ElevatedCardContent): its header and the row of bookmarked videos
 * (videosState), whose cards store the chosen video and raise one of two flags.
 */
fun FaveCardContent(
    viewModel: FaveViewModel,
    context: Context,
    activity: Activity,
    videosState: MutableState<*>,
    selectedVideo: MutableState<*>,
    firstFlag: MutableState<*>,
    secondFlag: MutableState<*>,
): @Composable ColumnScope.() -> Unit = {
    val videos = videosState as MutableState<Any?>
    rememberBlock<@Composable ColumnScope.() -> Unit>(
        -1196478114,
        ElevatedCardContent(
            viewModel, context, activity, videos, videos, selectedVideo as MutableState<Any?>,
            firstFlag as MutableState<Any?>, secondFlag as MutableState<Any?>,
        ),
    ).invoke(this)
}
