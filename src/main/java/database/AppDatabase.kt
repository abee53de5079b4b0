/*
 * Builds the download Room database once per process and hands the same instance to every caller.
 */
package database

import android.content.Context
import androidx.room.Room
import com.zennonex.internal.database.DownloadRoomDatabase

/** Holds the one download database of the process. */
object AppDatabase {
    @Volatile
    private var instance: DownloadRoomDatabase? = null

    @JvmStatic
    fun getInstance(context: Context): DownloadRoomDatabase =
        instance ?: synchronized(this) {
            // Rechecked inside the lock so two racing first calls build only one database.
            instance ?: Room.databaseBuilder(
                context.applicationContext,
                DownloadRoomDatabase::class.java,
                "zennonex_download_db",
            ).build().also { instance = it }
        }
}
