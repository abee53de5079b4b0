package app.download3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.screens.SheetComposable

/**
 * The report sheet of a post (kind 2, item a VkFeedPost) or a video (kind 3, item its VideoItem): "Report" and
 * the reasons (ReportContent); a tapped reason is sent (ActionLambda) and the sheet turns to its confirmation part
 * (ReportActions), whose button closes it through onDismiss. confirming, failed and sent are the sheet's states.
 */
@Composable
fun ReportSheet(item: Any, kind: Int, onDismiss: Any?) {
    val confirming = remember { mutableStateOf<Any?>(false) }
    val failed = remember { mutableStateOf<Any?>(false) }
    val sent = remember { mutableStateOf<Any?>(false) }
    val close = remember(onDismiss) { { result: Any? -> dismissReport(onDismiss, result) } }
    ModalBottomSheet(onDismissRequest = { close(false) }, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        val content = remember(item, kind) {
            compose.composable<@Composable ColumnScope.() -> Unit>(SheetComposable(confirming, item, failed, sent, close, kind))
        }
        content(this)
    }
}

/** The dismiss action the screen remembered: a one-argument callback (false: closed) or a plain action. */
@Suppress("UNCHECKED_CAST")
internal fun dismissReport(action: Any?, result: Any?) {
    if (action is Function1<*, *>) (action as (Any?) -> Any?).invoke(result) else (action as (() -> Any?)?)?.invoke()
}
