package com.zennonex.internal.database

import androidx.room.RoomDatabase
import dao.DownloadDao

/**
 * The download engine's database as the decompiled queries name it (the name of Room's generated class). Room
 * generates the implementation of [DownloadRoomDatabase], which extends this.
 */
@Suppress("ClassName")
abstract class DownloadDatabase_Impl : RoomDatabase() {
    abstract fun downloadDao(): DownloadDao
}
