package app.download3

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A thin line with space above and below it, between list parts. */
@Composable
fun DividerWithPadding() {
    HorizontalDivider(Modifier.padding(vertical = 10.dp))
}

/** DividerWithPadding for callers that hand over their composer. */
@Suppress("UNUSED_PARAMETER")
fun DividerWithPadding(changed: Int, composer: Any?) = compose.call(composer) { DividerWithPadding() }
