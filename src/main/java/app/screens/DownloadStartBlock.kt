/*
 * Watches the DAO for rows with the SUCCESS status, maps each emitted list to items and submits it
 * to the activity's finished adapter, staying suspended in collect while the flow emits.
 */
package app.screens

import E5.DownloadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import mapping.DownloadMapper
import mm.vkvideofeeddownload.activity.DownloadActivity

/** Keeps the finished list ([DownloadActivity.finishedAdapter]) showing the SUCCESS rows, newest first. */
class DownloadStartBlock(val activity: DownloadActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // flowOn moves the row mapping to IO, and a null adapter drops that list.
        activity.zennonex.manager.dao.observeWithStatus(DownloadStatus.SUCCESS.name)
            .map { rows -> rows.map(DownloadMapper::toItem) }
            .flowOn(Dispatchers.IO)
            .collect { items -> activity.finishedAdapter?.submitList(items) }
    }
}
