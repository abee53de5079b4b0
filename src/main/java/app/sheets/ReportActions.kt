package app.sheets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.download3.ActionButtonContent

/**
 * The report sheet's confirmation part (SheetComposable kinds 2 and 3; kind 0 a post's, 1 a video's): a progress
 * indicator until the answer, the check mark once [sent], nothing more when [failed]; Done closes the sheet
 * through [onReport].
 */
class ReportActions(
    @JvmField val sent: Q.a0_2,
    @JvmField val onReport: (Any?) -> Unit,
    @JvmField val failed: Q.a0_2,
    @JvmField val kind: Int,
) : h6.f {
    override fun a(scope: Any?, composer: Any?, changed: Any?): Any? {
        compose.call(composer) { Confirmation(scope as AnimatedVisibilityScope) }
        return Unit
    }

    @Composable
    private fun Confirmation(scope: AnimatedVisibilityScope) {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            if (sent.value == true) {
                (if (kind == 0) ActionButtonContent.firstSectionColumn else ActionButtonContent.fourthSectionColumn)(scope)
            } else if (failed.value != true) {
                CircularProgressIndicator()
            }
            Button(onClick = { onReport(false) }, modifier = Modifier.fillMaxWidth().padding(top = 10.dp)) {
                (if (kind == 0) ActionButtonContent.firstDoneContent else ActionButtonContent.fourthDoneContent)(this)
            }
        }
    }
}
