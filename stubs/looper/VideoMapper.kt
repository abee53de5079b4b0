// Invented name for androidx.core's HandlerCompat as used to make a main-thread handler: forLooper = createAsync.
package looper

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat

object VideoMapper {
    @JvmStatic
    fun forLooper(looper: Looper): Handler = HandlerCompat.createAsync(looper)
}
