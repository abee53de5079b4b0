// Invented name of Room's CursorUtil: columnIndex(cursor, name) is getColumnIndexOrThrow.
package cursors

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

object ColorKt {
    @JvmStatic
    fun columnIndex(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
