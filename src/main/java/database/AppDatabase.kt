package database

import android.content.Context
import androidx.room.Room
import com.zennonex.internal.database.DownloadDatabase

/** Holds the one download database of the process. */
object AppDatabase {
    @Volatile
    private var instance: DownloadDatabase? = null

    @JvmStatic
    fun getInstance(context: Context): DownloadDatabase =
        instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(
                context.applicationContext,
                DownloadDatabase::class.java,
                "zennonex_download_db",
            ).build().also { instance = it }
        }
}
