/*
 * Small shared composables for list screens: a section header with an icon, a centred loading
 * spinner, and an object whose static entry points take a composer and run a header or description
 * text inside compose.call.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.download3.CountRow
import app.download3.CountRowWithIcon

/** A list section's header: its icon, title and count. */
@Composable
fun SectionHeader(title: String, count: Int, icon: Int) {
    CountRowWithIcon(title, count, icon)
}

/** A spinner while a list loads. */
@Composable
fun LoadingIndicator() {
    // The full width and 16dp padding place the spinner in the middle of a band across the list.
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** A section header and a video's description, for callers that hand over their composer. */
object UiComponents {
    @JvmStatic
    fun sectionHeader(title: String, count: Int, composer: Any?, changed: Int) =
        compose.call(composer) { CountRow(title, count) }

    @JvmStatic
    fun descriptionText(modifier: Modifier?, text: String?, maxLines: Int, style: Any?, color: Long, composer: Any?, changed: Int) =
        compose.call(composer) {
            // A null text shows as empty and a null modifier falls back to Modifier. A maxLines of
            // zero or less means no limit, so 0 becomes Int.MAX_VALUE, while 3 cuts the text after
            // three lines with an ellipsis.
            Text(
                text ?: "", (modifier ?: Modifier).padding(horizontal = 10.dp), fontSize = 14.sp,
                maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, overflow = TextOverflow.Ellipsis,
            )
        }
}
