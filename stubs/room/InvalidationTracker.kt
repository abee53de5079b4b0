// Invented name of Room's InvalidationTracker, as the merged runnable (app.dispatch.TaskRunnable) that holds Room's
// refresh runnable reads it: the database (its lock, open helper and query), the statement that resets the
// invalidated flags, whether a refresh is pending, the observers. Stand-in over a real RoomDatabase; the real Room
// keeps its own tracker and runs its own refresh.
package room

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantReadWriteLock

open class InvalidationTracker(@JvmField val database: Database) {
    @JvmField
    var resetStatement: SupportSQLiteStatement? = null

    @JvmField
    val pendingRefresh = AtomicBoolean(false)

    @JvmField
    val observerMap = LinkedHashMap<InvalidationObserver, Any?>()

    @JvmField
    var active = false

    fun isReady(): Boolean = database.real.isOpen && active

    class Database(@JvmField val real: RoomDatabase) {
        @JvmField
        val readWriteLock = ReentrantReadWriteLock()

        fun openHelper(): OpenHelper = OpenHelper(real)

        fun query(query: SupportSQLiteQuery, signal: CancellationSignal?): Cursor = real.query(query, signal)
    }

    class OpenHelper(private val db: RoomDatabase) {
        fun writableDatabase(): SupportSQLiteDatabase = db.openHelper.writableDatabase
    }
}
