/*
 * Shortens a description so it fits a line limit and leaves room for an ellipsis. truncate reads
 * the stored text layout and cuts the text at the end of the last allowed line. It then removes as
 * many characters as the ellipsis is long, strips trailing spaces and dots, and writes the result
 * to resultText. It does nothing when no layout exists yet, the text is expanded or truncation is
 * disabled.
 */
package app.download3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

class DescriptionTruncator(val enabled: Boolean, val truncating: MutableState<Boolean>, val maxLines: Int, val text: String, val ellipsis: String, val layoutState: MutableState<TextLayoutResult?>, val isExpanded: MutableState<Boolean>, val resultText: MutableState<String>) {
    suspend fun truncate() {
        val layoutResult = layoutState.value ?: return
        if (!isExpanded.value && enabled) {
            truncating.value = true
            val maxLineIndex = maxLines - 1
            // maxLines must be at least 1 or the line index is out of range. Example: shortened
            // "Hi there ..." with ellipsis "..." keeps 9 characters, "Hi there ", and the loop
            // below drops the space to give "Hi there".
            val cutoffIndex = layoutState.value!!.getLineEnd(maxLineIndex, false)
            val shortened = text.substring(0, cutoffIndex)
            val ellipsisCount = ellipsis.length
            if (ellipsisCount < 0) {
                val msg = "Requested character count ${ellipsisCount} is less than zero."
                throw IllegalArgumentException(msg.toString())
            }

            // Make room for the ellipsis, then drop trailing spaces and dots
            val end = if (shortened.length - ellipsisCount < 0) 0 else shortened.length - ellipsisCount
            val trimmed = shortened.take(end)
            var index = trimmed.lastIndex
            // If every kept character is a space or dot, or nothing is kept, finalText stays
            // empty.
            var finalText = ""
            while (index > -1) {
                val ch = trimmed[index]
                if (ch != ' ' && ch != '.') {
                    finalText = trimmed.substring(0, index + 1)
                    break
                }
                index--
            }
            resultText.value = finalText
        }
    }
}
