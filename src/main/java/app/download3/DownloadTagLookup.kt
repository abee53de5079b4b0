package app.download3

import android.database.Cursor
import app.media2.TaggedSlot
import com.zennonex.internal.database.DownloadDatabase_Impl
import downloads.ClientBuilder
import downloads.LazyItem
import storage.DatabaseHolder
import cursors.ColorKt
import callbacks.ComposeContent
import queries.QueryStatement
import dbaccess.CursorQueries

/**
 * Looks up the download whose metaData matches [tag] and builds a [LazyItem]
 * from the first matching row, then reports it through [ComposeContent.report].
 * If no row matches, reports a null item with alreadyDownloaded = false and
 * starts a fresh download.
 */
suspend fun DownloadTagLookup(
    downloader: TaggedSlot,
    tag: String,
    callback: ComposeContent,
    url: String,
    fileName: String,
    savePath: String
) {
    // Each `as` cast throws ClassCastException if the downloader's target, its client or its
    // database is not the expected type, so this function only works with a downloader built on
    // that stack.
    val db = ((downloader.target as DatabaseHolder).client as ClientBuilder).database as DownloadDatabase_Impl
    val sql =
        "SELECT * FROM downloads WHERE metaData = ?"
    // The count of 1 matches the single `?` placeholder, which the next line binds to the tag.
    val st = QueryStatement.acquire(1, sql)
    st.bindString(1, tag)

    db.assertNotSuspendingTransaction()
    val cursor: Cursor = CursorQueries.queryCopyingWindows(db, st, false)
    // The try expression yields either the first matching row as a LazyItem or null, and the
    // finally block runs even if a column lookup or read throws.
    val item: LazyItem? = try {
        // Resolve all column positions once
        val cUrl           = ColorKt.columnIndex(cursor, "url")
        val cPath          = ColorKt.columnIndex(cursor, "path")
        val cFileName      = ColorKt.columnIndex(cursor, "fileName")
        val cTag           = ColorKt.columnIndex(cursor, "tag")
        val cId            = ColorKt.columnIndex(cursor, "id")
        val cHeadersJson   = ColorKt.columnIndex(cursor, "headersJson")
        val cTimeQueued    = ColorKt.columnIndex(cursor, "timeQueued")
        val cStatus        = ColorKt.columnIndex(cursor, "status")
        val cTotalBytes    = ColorKt.columnIndex(cursor, "totalBytes")
        val cDownloadBytes = ColorKt.columnIndex(cursor, "downloadedBytes")
        val cSpeed         = ColorKt.columnIndex(cursor, "speedInBytePerMs")
        val cUuid          = ColorKt.columnIndex(cursor, "uuid")
        val cLastModified  = ColorKt.columnIndex(cursor, "lastModified")
        val cEtag          = ColorKt.columnIndex(cursor, "eTag")
        val cUserAction    = ColorKt.columnIndex(cursor, "userAction")
        val cMetaData      = ColorKt.columnIndex(cursor, "metaData")
        val cFailureReason = ColorKt.columnIndex(cursor, "failureReason")

        // Only the first row is used, so further downloads sharing the same metaData are ignored;
        // an empty result gives null.
        if (cursor.moveToFirst()) {
            // Each field is read with the cursor getter that matches its type, for example id with
            // getInt, byte counts with getLong and speed with getFloat.
            LazyItem(
                url           = cursor.getString(cUrl),
                path          = cursor.getString(cPath),
                fileName      = cursor.getString(cFileName),
                tag           = cursor.getString(cTag),
                id            = cursor.getInt(cId),
                headersJson   = cursor.getString(cHeadersJson),
                timeQueued    = cursor.getLong(cTimeQueued),
                status        = cursor.getString(cStatus),
                totalBytes    = cursor.getLong(cTotalBytes),
                downloadedBytes = cursor.getLong(cDownloadBytes),
                speedInBytePerMs = cursor.getFloat(cSpeed),
                uuid          = cursor.getString(cUuid),
                lastModified  = cursor.getLong(cLastModified),
                eTag          = cursor.getString(cEtag),
                userAction    = cursor.getString(cUserAction),
                metaData      = cursor.getString(cMetaData),
                failureReason = cursor.getString(cFailureReason),
            )
        } else null
    } finally {
        // The cursor is closed before the statement is released, and both happen on every path, so
        // neither outlives this lookup.
        cursor.close()
        st.release()
    }

    // A match is reported as already downloaded, and no new download is started in that case.
    if (item != null) {
        callback.report(item, url, alreadyDownloaded = true)
    } else {
        // The caller is told nothing was found before the download is queued.
        callback.report(null, url, alreadyDownloaded = false)
        // The User-Agent header is sent with an empty value.
        val extraHeaders = hashMapOf("User-Agent" to "")
        // The tag is passed in two argument positions, and the type argument is always "Video".
        downloader.startDownload(url, savePath, fileName, "Video", tag, tag, extraHeaders)
    }
}
