package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Update
import downloads.LazyItem
import kotlinx.coroutines.flow.Flow

/**
 * Access to the `downloads` table. [database] is the Room database the DAO runs on. It passes under [F5.g_2],
 * the R8 name the decompiled queries give Room's generated DAO.
 */
@Dao
abstract class DownloadDao(@JvmField val database: RoomDatabase) : F5.g_2(database) {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(item: LazyItem)

    @Update
    abstract suspend fun update(item: LazyItem)

    @Query("SELECT * FROM downloads WHERE id = :id")
    abstract suspend fun getStatus(id: Int): LazyItem?

    @Query("SELECT * FROM downloads WHERE metaData = :metaData")
    abstract suspend fun findByMetaData(metaData: String): List<LazyItem>

    @Query("SELECT * FROM downloads WHERE status = :status ORDER BY timeQueued DESC")
    abstract fun observeWithStatus(status: String): Flow<List<LazyItem>>

    @Query("SELECT * FROM downloads WHERE status NOT IN (:status) ORDER BY timeQueued DESC")
    abstract fun observeWithoutStatus(status: String): Flow<List<LazyItem>>

    @Query("DELETE FROM downloads WHERE id = :id")
    abstract suspend fun delete(id: Int)
}
