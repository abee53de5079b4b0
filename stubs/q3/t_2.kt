// R8 name of Room's RoomSQLiteQuery: a(argCount, sql) is RoomSQLiteQuery.acquire(sql, argCount), and h(index,
// value) on the query is bindString.
@file:Suppress("ClassName")

package q3

import androidx.room.RoomSQLiteQuery

object t_2 {
    @JvmStatic
    fun a(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argCount)
}

fun RoomSQLiteQuery.h(index: Int, value: String) = bindString(index, value)
