/*
 * Adapts a flow of download rows into a flow of list items: collecting it collects the wrapped
 * rows flow and, for each list emitted, emits the same rows mapped in order through toItem. The
 * source is held as Any? and cast only when collected, so a source that is not a flow fails at
 * collect time.
 */
package mapping

import E5.DownloadItem
import E5.DownloadStatus
import downloads.LazyItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Turns each list of `downloads` rows that [rows] emits into list items ([kind] 0: the queue's). */
class DownloadMapper(private val rows: Any?, private val kind: Int) : Flow<List<DownloadItem>> {
    /**
     * The cast does not check element types, so a list holding something other than LazyItem fails
     * only inside toItem.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<List<DownloadItem>>) {
        (rows as Flow<List<LazyItem>>).collect { list -> collector.emit(list.map(::toItem)) }
    }

    /**
     * toItem gives progress as a whole percent, for example 512 of 2048 bytes gives 25. A total of
     * 0 gives 0 rather than dividing by zero. A status string that is not a DownloadStatus name
     * makes valueOf throw.
     */
    companion object {
        /** The list item of one row. */
        @JvmStatic
        fun toItem(row: LazyItem): DownloadItem = DownloadItem(
            id = row.id,
            fileName = row.fileName,
            path = row.path,
            tag = row.tag,
            status = DownloadStatus.valueOf(row.status),
            totalBytes = row.totalBytes,
            downloadedBytes = row.downloadedBytes,
            progress = if (row.totalBytes > 0) (row.downloadedBytes * 100 / row.totalBytes).toInt() else 0,
            speed = row.speedInBytePerMs,
        )
    }
}
