package app.download3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The labels of a video menu's text items (VideoOptionsMenu): "Copy link" and the third item's "Report". */
object VideoMenuLabels {
    @JvmStatic
    val copyLinkLabel: @Composable RowScope.() -> Unit get() = ActionButtonContent.copyLinkTextContent

    @JvmStatic
    val reportLabel: @Composable RowScope.() -> Unit get() = ActionButtonContent.reportTextContent
}
