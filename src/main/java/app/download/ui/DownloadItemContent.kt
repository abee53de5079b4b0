package app.download.ui

import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import app.download.DownloadItem

/** The queue row's dropdown: open while [expanded] holds true, its items are the actions that fit the item's status. */
class DownloadItemContent(
    private val expanded: androidx.compose.runtime.MutableState<Boolean>,
    private val downloadItem: DownloadItem,
    private val model: PhotoViewModel,
) : h6.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        compose.call(composer) {
            val items = compose.composable<@Composable (Any?) -> Unit>(DownloadMenuContent(downloadItem, model, expanded))
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { DownloadScreen.setExpanded(expanded, false) },
            ) {
                items(y.u_2.of(this))
            }
        }
        return Unit
    }
}
