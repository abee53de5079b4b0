package app.download3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.rememberComposableLambda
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
        ReportSheetBody(confirming, item, failed, sent, close, kind)
    }
}

/**
 * The sheet's column (SheetComposable kind 2 or 3) as a composable lambda of its own, as the code builds its composable
 * lambdas (Y.b_2.b): the body reads confirming in its own restart group, so a tapped reason redraws it as the
 * confirmation; called plainly, the body took the caller's "unchanged" bits and skipped when the caller redrew.
 */
@Composable
fun ColumnScope.ReportSheetBody(confirming: Q.a0_2, item: Any, failed: Q.a0_2, sent: Q.a0_2, close: (Any?) -> Unit, kind: Int) {
    val block = remember(item, kind) { compose.Lambda(SheetComposable(confirming, item, failed, sent, close, kind)) }
    rememberComposableLambda(-1906175797, true, block).invoke(this, currentComposer, 0)
}

/** The dismiss action the screen remembered: a one-argument callback (false: closed) or a plain action. */
@Suppress("UNCHECKED_CAST")
internal fun dismissReport(action: Any?, result: Any?) {
    if (action is Function1<*, *>) (action as (Any?) -> Any?).invoke(result) else (action as (() -> Any?)?)?.invoke()
}
