/*
 * Turns the rows of a raw downloads query into LazyItem entities: call runs the statement on the
 * DAO's database and reads each row by column name, so the query can be handed to anything that
 * takes a Callable, such as a Room query flow.
 */
package dao

import androidx.sqlite.db.SupportSQLiteQuery
import downloads.LazyItem
import java.util.concurrent.Callable

/** Runs [statement] (a `SELECT * FROM downloads ...`) on the DAO's database and reads its rows ([kind] 0: all columns). */
class DownloadQuery(
    private val dao: DownloadDao,
    private val statement: SupportSQLiteQuery,
    private val kind: Int,
) : Callable<List<LazyItem>> {
    /**
     * The cursor is closed when the block ends, even if a lookup throws; getColumnIndexOrThrow
     * fails if the statement's result lacks any of the eighteen columns read below.
     */
    override fun call(): List<LazyItem> = dao.database.query(statement).use { c ->
        val url = c.getColumnIndexOrThrow("url")
        val path = c.getColumnIndexOrThrow("path")
        val fileName = c.getColumnIndexOrThrow("fileName")
        val tag = c.getColumnIndexOrThrow("tag")
        val id = c.getColumnIndexOrThrow("id")
        val headersJson = c.getColumnIndexOrThrow("headersJson")
        val timeQueued = c.getColumnIndexOrThrow("timeQueued")
        val status = c.getColumnIndexOrThrow("status")
        val totalBytes = c.getColumnIndexOrThrow("totalBytes")
        val downloadedBytes = c.getColumnIndexOrThrow("downloadedBytes")
        val speed = c.getColumnIndexOrThrow("speedInBytePerMs")
        val uuid = c.getColumnIndexOrThrow("uuid")
        val lastModified = c.getColumnIndexOrThrow("lastModified")
        val eTag = c.getColumnIndexOrThrow("eTag")
        val userAction = c.getColumnIndexOrThrow("userAction")
        val metaData = c.getColumnIndexOrThrow("metaData")
        val failureReason = c.getColumnIndexOrThrow("failureReason")
        val downloadedAt = c.getColumnIndexOrThrow("downloadedAt")
        // Sized to the cursor's row count; zero rows give an empty list.
        val rows = ArrayList<LazyItem>(c.count)
        while (c.moveToNext()) {
            // Arguments go by position in LazyItem's constructor order, so each index must line up
            // with its parameter; two same-typed columns swapped would still compile.
            rows += LazyItem(
                c.getString(url), c.getString(path), c.getString(fileName), c.getString(tag), c.getInt(id),
                c.getString(headersJson), c.getLong(timeQueued), c.getString(status), c.getLong(totalBytes),
                c.getLong(downloadedBytes), c.getFloat(speed), c.getString(uuid), c.getLong(lastModified),
                c.getString(eTag), c.getString(userAction), c.getString(metaData), c.getString(failureReason),
                c.getLong(downloadedAt),
            )
        }
        rows
    }
}
