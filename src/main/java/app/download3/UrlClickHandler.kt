/*
 * Builds a click callback for a list item. With auto bypass on, it stores the clicked URL and item
 * in shared state and passes counter to incrementCounter. With it off, it only calls
 * showSelectDialog with false.
 */
package app.download3

import androidx.compose.runtime.MutableState
import model.LazyItem

// ─── URL click handler ────────────────────────────────────────────────────────

private fun UrlClickHandler(
    showSelectDialog: (Boolean) -> Unit,
    currentUrl: MutableState<String>,
    currentItemRef: MutableState<LazyItem?>,
    counter: MutableState<Int>,
    index: Int
) = { item: LazyItem, url: String, autoBypassEnabled: Boolean ->
    if (autoBypassEnabled) {
        // The URL and item are both set before incrementCounter is called.
        currentUrl.value = url
        currentItemRef.value = item
        incrementCounter(counter)
    } else {
        showSelectDialog.invoke(false)
    }
}
