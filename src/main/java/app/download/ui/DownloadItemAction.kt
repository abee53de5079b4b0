package app.download.ui

import app.common.Action
import app.download.CancelDownloadBlock
import app.download.DownloadEngine
import app.download.DownloadItem
import app.tasks.ClearDownloadTask
import r6.y_2

// Runs one menu action on a download item through the download library, then closes the menu.
class DownloadItemAction(
    val model: PhotoViewModel,
    val downloadItem: DownloadItem,
    val expanded: androidx.compose.runtime.MutableState<Boolean>,
    val kind: Int,
) : Action {

    /**
     * Kind 0 cancels, 1 calls launchLoad, 2 calls launchRefresh, and any other kind runs
     * ClearDownloadTask with true. Every kind closes the menu only after its download call has
     * returned.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val zennonex = model.presenter.activity.zennonex
                // zennonex.target must be a DownloadEngine. If it is not, the cast throws before
                // anything is launched and the menu stays open.
                val engine = zennonex.target as DownloadEngine
                y_2.s(engine.scope as w6.e_2, null, null, CancelDownloadBlock(engine, downloadItem.id, null), 3)
                DownloadScreen.setExpanded(expanded, false)
                return Unit
            }

            1 -> {
                val zennonex = model.presenter.activity.zennonex
                zennonex.launchLoad(downloadItem.id)
                DownloadScreen.setExpanded(expanded, false)
                return Unit
            }

            2 -> {
                val zennonex = model.presenter.activity.zennonex
                zennonex.launchRefresh(downloadItem.id)
                DownloadScreen.setExpanded(expanded, false)
                return Unit
            }

            else -> {
                val zennonex = model.presenter.activity.zennonex
                val engine = zennonex.target as DownloadEngine
                y_2.s(engine.scope as w6.e_2, null, null, ClearDownloadTask(engine, downloadItem.id, true, null), 3)
                DownloadScreen.setExpanded(expanded, false)
                return Unit
            }
        }
    }

}
