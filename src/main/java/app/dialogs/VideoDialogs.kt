package app.dialogs

import android.app.Activity
import androidx.compose.ui.platform.LocalContext
import app.download3.ReportSheet
import app.download3.ZennonexDownloadPanel
import com.vk.sdk.api.model.VkFeedPost
import model.VideoItemRef

/** The news feed's dialogs: the download sheet of a video, its panel, and a post's report menu. */
object VideoDialogs {
    @JvmStatic
    fun DownloadDialog(video: Any, activity: Activity, onDismiss: Any, composer: Any?, changed: Int) =
        compose.call(composer) { ZennonexDownloadPanel(video as VideoItemRef, activity) { dismiss(onDismiss, it) } }

    @JvmStatic
    fun DownloadPanel(video: Any, onDismiss: Any, composer: Any?, changed: Int) = compose.call(composer) {
        ZennonexDownloadPanel(video as VideoItemRef, LocalContext.current as Activity) { dismiss(onDismiss, it) }
    }

    @JvmStatic
    fun FeedPostReportMenu(post: VkFeedPost?, onDismiss: Any, composer: Any?, changed: Int) =
        compose.call(composer) { if (post != null) ReportSheet(post, 2, onDismiss) }

    /** The dismiss action the screen remembered: a one-argument callback or a plain action. */
    @Suppress("UNCHECKED_CAST")
    private fun dismiss(action: Any, result: Any?) {
        if (action is Function1<*, *>) (action as (Any?) -> Any?).invoke(result) else (action as () -> Any?).invoke()
    }
}
