// Invented name of Room's RoomSQLiteQuery: acquire(argCount, sql) is RoomSQLiteQuery.acquire(sql, argCount).
package queries

import androidx.room.RoomSQLiteQuery

object QueryStatement {
    @JvmStatic
    fun acquire(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argCount)
}
