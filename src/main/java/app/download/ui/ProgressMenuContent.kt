package app.download.ui

import androidx.compose.runtime.MutableState
import app.common.ComposeContent
import app.download.DownloadItem

/** The queue row's popup menu column (Pause/Resume/Retry/Delete by status): [DownloadMenuContent] kind 0. */
class ProgressMenuContent(
    item: DownloadItem,
    adapter: ProgressListAdapter,
    expanded: MutableState<Boolean>,
) : ComposeContent by DownloadMenuContent(item, adapter, expanded)
