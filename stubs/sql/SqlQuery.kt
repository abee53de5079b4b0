// Invented name of Room's RoomSQLiteQuery: acquire(argCount, sql) is RoomSQLiteQuery.acquire(sql, argCount).
package sql

import androidx.room.RoomSQLiteQuery

object SqlQuery {
    @JvmStatic
    fun acquire(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argCount)
}
