// Invented name of Room's DBUtil (androidx.room.util.query): queryCopyingWindows(db, query, maybeCopy) is DBUtil.query(db, query, maybeCopy,
// null).
package dbaccess

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery

object CursorQueries {
    @JvmStatic
    fun queryCopyingWindows(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        query(db, query, maybeCopy, null)
}
