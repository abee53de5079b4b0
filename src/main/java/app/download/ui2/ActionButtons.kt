/*
 * Draws the inner row of one of four menu actions, picking both icon and label from a numeric id.
 * Each companion constant wraps one id, and invoke lays out a full-width, vertically centred row
 * of icon, an 8 dp spacer and 16 sp text.
 */
package app.download.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Content of a TextButton: icon, a small gap and the label
class ActionButtons(val id: Int) {
    @Composable
    operator fun invoke(receiverScope: RowScope) {
        Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.CenterVertically) {
            // Ids 0, 1 and 2 each map to their own drawable; id 3 and any id outside 0..3 fall
            // through to the report drawable.
            val painter = painterResource(
                when (id) {
                    0 -> 2131230900
                    1 -> 2131230983
                    2 -> 2131230894
                    else -> 2131230858
                }
            )
            when (id) {
                0, 1, 2 -> Icon(
                    painter = painter,
                    contentDescription = ""
                )
                // the report icon gets its own tint
                else -> Icon(
                    painter = painter,
                    contentDescription = "",
                    tint = androidx.compose.ui.graphics.Color(j0.t_2.e.toULong())
                )
            }
            Spacer(Modifier.width(8.dp))
            // The label uses the same id switch as the icon, so an unknown id shows as a complete
            // Report row, not a mismatched one.
            Text(
                text = when (id) {
                    0 -> "Download"
                    1 -> "Share"
                    2 -> "Copy link"
                    else -> "Report"
                },
                fontSize = 16.sp,
                fontWeight = P0.k_2.e
            )
        }
    }

    /**
     * One shared instance per id, matching the when branches above; for example COPY_LINK has id 2
     * and so shows the Copy link icon and text.
     */
    companion object {
        val DOWNLOAD = ActionButtons(0)

        val SHARE = ActionButtons(1)

        val COPY_LINK = ActionButtons(2)

        val REPORT = ActionButtons(3)
    }
}
