package app.dialogs

import android.app.Activity
import androidx.compose.ui.platform.LocalContext
import app.download3.FeedPostReportMenu
import app.download3.ZennonexDownloadPanel
import com.vk.sdk.api.model.VkFeedPost
import model.VideoItemRef

/** The news feed's dialogs: the download sheet of a video, its panel, and a post's report menu. */
object VideoDialogs {
    @JvmStatic
    fun DownloadDialog(video: Any, activity: Activity, onDismiss: (Any?) -> Unit, composer: Any?, changed: Int) =
        compose.call(composer) { ZennonexDownloadPanel(video as VideoItemRef, activity) { onDismiss(it) } }

    @JvmStatic
    fun DownloadPanel(video: Any, onDismiss: (Any?) -> Unit, composer: Any?, changed: Int) = compose.call(composer) {
        ZennonexDownloadPanel(video as VideoItemRef, LocalContext.current as Activity) { onDismiss(it) }
    }

    @JvmStatic
    fun FeedPostReportMenu(post: VkFeedPost?, onDismiss: (Any?) -> Unit, composer: Any?, changed: Int) =
        compose.call(composer) { if (post != null) FeedPostReportMenu(post) { onDismiss(it) } }
}
