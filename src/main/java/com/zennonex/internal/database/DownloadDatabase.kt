package com.zennonex.internal.database

import androidx.room.Database
import androidx.room.RoomDatabase
import dao.DownloadDao
import downloads.LazyItem

/** The download engine's Room database; Room's compiler generates [DownloadDatabase_Impl]. */
@Database(entities = [LazyItem::class], version = 1, exportSchema = false)
abstract class DownloadDatabase : RoomDatabase() {
    abstract fun downloadDao(): DownloadDao
}
