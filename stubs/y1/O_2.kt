// R8 name of core's ViewCompat: a is its static weak map of views (the code reads it into an unused local).
@file:Suppress("ClassName")

package y1

import android.view.View
import java.util.WeakHashMap

object O_2 {
    @JvmField
    val a = WeakHashMap<View, Any?>()
}
