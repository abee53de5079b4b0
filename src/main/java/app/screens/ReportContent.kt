package app.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.download3.reportReasons

/**
 * The report sheet's reasons (SheetComposable kinds 2 and 3): one button per reason (FeedContentLambda kind 6 for
 * a post, kind 5 here, or 7 for a video, kind 6 here); a tap sends the report of [item] with that reason, sets
 * [confirming], and the answer sets [failed] or [sent].
 */
class ReportContent(
    @JvmField val item: Any?,
    @JvmField val confirming: Q.a0_2,
    @JvmField val failed: Q.a0_2,
    @JvmField val sent: Q.a0_2,
    @JvmField val kind: Int,
) : h6.f {
    override fun a(scope: Any?, composer: Any?, changed: Any?): Any? {
        compose.call(composer) { Reasons() }
        return Unit
    }

    @Composable
    private fun Reasons() {
        val row = remember(item, kind) {
            compose.composable<@Composable LazyItemScope.(Int) -> Unit>(
                FeedContentLambda(item, confirming, failed, sent, if (kind == 5) 6 else 7)
            )
        }
        LazyColumn(Modifier.fillMaxWidth()) {
            items(reportReasons.size, itemContent = row)
        }
    }
}
