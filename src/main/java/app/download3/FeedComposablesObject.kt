package app.download3

import android.app.Activity
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.vk.sdk.api.model.VkFeedPost
import app.dialogs.VideoDialogs
import compose.isDefault
import licenses.VideoItem

/**
 * The composables of FeedComposablesKt.kt under the class name their callers use (that file's own facade class
 * is FeedComposablesKtKt), each taking the caller's composer.
 */
object FeedComposablesKt {
    /** A list header: title and count (CountRow); top is the top padding, 20 by default. */
    @JvmStatic
    fun countHeader(title: String, count: Int, top: Int, composer: Any?, changed: Int, default: Int) =
        compose.call(composer) { CountRow(title, count, if (default.isDefault(2)) 20 else top) }

    @JvmStatic
    fun Divider(changed: Int, composer: Any?) = app.download3.Divider(changed, composer)

    /** The download sheet for Java callers (the player, the bookmarks); onDismiss(false) closes it. */
    @JvmStatic
    fun ZennonexDownloadPanel(video: VideoItem, activity: android.app.Activity, onDismiss: h6.c_2, composer: Any?, changed: Int) =
        compose.call(composer) { app.download3.ZennonexDownloadPanel(video, activity) { onDismiss.invoke(it) } }

    @JvmStatic
    fun loadImage(imageView: android.widget.ImageView, url: String) = app.download3.loadImage(imageView, url)

    /** A post's report sheet (ReportSheet, SheetComposable kind 2); onDismiss closes it. */
    @JvmStatic
    fun FeedPostReportMenu(post: VkFeedPost, onDismiss: Any?, composer: Any?, changed: Int) =
        compose.call(composer) { ReportSheet(post, 2, onDismiss) }

    /** A video's report sheet (ReportSheet, SheetComposable kind 3); onDismiss closes it. */
    @JvmStatic
    fun ReportMenu(video: VideoItem, onDismiss: Any?, composer: Any?, changed: Int) =
        compose.call(composer) { ReportSheet(video, 3, onDismiss) }

    /**
     * The same sheet for composable callers (the bookmarks screen's video report). Its JVM name differs so that
     * Java callers of ReportMenu(video, onDismiss, composer, changed) reach the static one above.
     */
    @Composable
    @JvmName("ReportMenuContent")
    fun ReportMenu(video: VideoItem, onDismiss: Any?) = ReportSheet(video, 3, onDismiss)

    /** The tag list (FeedComposablesKt.kt's ReportTagList) for callers that hand over their composer first. */
    @JvmStatic
    fun ReportTagList(changed: Int, composer: Any?, onDismiss: Any?, tag: String) =
        compose.call(composer) { app.download3.ReportTagList(tag) { dismissReport(onDismiss, it) } }
    @JvmStatic
    fun DividerWithPadding(changed: Int, composer: Any?) = app.download3.DividerWithPadding(changed, composer)

    /** The album screen's download dialog of a video: the download sheet, as the news feed's (VideoDialogs). */
    @JvmStatic
    fun downloadDialog(video: VideoItem, activity: Activity, onDismiss: Any, composer: Any?, changed: Int) =
        VideoDialogs.DownloadDialog(video, activity, onDismiss, composer, changed)

    /** The album screen's other video dialog: the download panel, as the news feed's (VideoDialogs). */
    @JvmStatic
    fun shareDialog(video: VideoItem, onDismiss: Any, composer: Any?, changed: Int) =
        VideoDialogs.DownloadPanel(video, onDismiss, composer, changed)

    /**
     * A report sheet for an id (MultiScreenContent kind 6, which nothing builds today): the tag list (porn, spam,
     * insult, advertisement); the view model is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun ReportFormRow(id: String, viewModel: Any?, onDismiss: Any?, composer: Any?, changed: Int) =
        ReportTagList(changed, composer, onDismiss, id)

    /** The loading row at the end of a list (LoadingIndicator). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun loadingItem(changed: Int, composer: Any?) = compose.call(composer) { LoadingIndicator() }
}

/** CountRow for callers that hand over their composer; top (bit 2 of default) is 20 by default. */
fun CountRow(title: String, count: Int?, top: Int, composer: Any?, changed: Int, default: Int) =
    compose.call(composer) { CountRow(title, count, if (default.isDefault(2)) 20 else top) }

/** A thin line between list parts. */
@Composable
fun Divider() {
    HorizontalDivider()
}

/** Divider for callers that hand over their composer. */
@Suppress("UNUSED_PARAMETER")
fun Divider(changed: Int, composer: Any?) = compose.call(composer) { Divider() }

/** ExpandableText as the post text calls it: null and 0 stand for the defaults. */
@Composable
fun ExpandableText(modifier: Modifier?, longText: String?, maxLines: Int, showMoreText: String?, showMoreColor: Long) =
    ExpandableText(
        modifier ?: Modifier, longText ?: "", maxLines, showMoreText ?: "… Show More",
        if (showMoreColor == 0L) Color.Blue else Color(showMoreColor.toULong())
    )
