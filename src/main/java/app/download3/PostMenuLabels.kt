package app.download3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The labels of a post menu's rows (PostMenuContent): Share, Copy link, the owner's "Hide page's posts" and
 * Report, each an icon with its text.
 */
object PostMenuLabels {
    val shareLabel: @Composable RowScope.() -> Unit get() = ActionButtonContent.firstShareContent

    val copyLinkLabel: @Composable RowScope.() -> Unit get() = ActionButtonContent.firstCopyLinkContent

    val hidePagePostsLabel: @Composable RowScope.() -> Unit get() = ActionButtonContent.hidePagePostsContent

    val reportLabel: @Composable RowScope.() -> Unit get() = ActionButtonContent.firstReportContent
}
