// R8 name of the downloads DAO implementation (Room's generated DownloadDao_Impl), as the code reads it: a is the
// RoomDatabase it runs on. The app's DAO (dao.DownloadDao) may extend it to pass under this name.
@file:Suppress("ClassName")

package F5

import androidx.room.RoomDatabase

abstract class g_2(@JvmField val a: RoomDatabase)
