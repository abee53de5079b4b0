package com.zennonex.internal.database

import androidx.room.Database
import downloads.LazyItem

/**
 * The download engine's Room database; Room's compiler generates its implementation. It passes under
 * [DownloadDatabase_Impl], the name the decompiled queries cast the engine's database to.
 */
@Database(entities = [LazyItem::class], version = 1, exportSchema = false)
abstract class DownloadRoomDatabase : DownloadDatabase_Impl()
