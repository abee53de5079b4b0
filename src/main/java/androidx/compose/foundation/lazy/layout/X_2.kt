/*
 * Writes keys for the part of one interval that falls inside the index window [c, d]. Each key
 * comes from the interval's key factory, or is a DefaultLazyKey when there is none, and goes into
 * map e and array f.
 */
package androidx.compose.foundation.lazy.layout

import collection.KeyIndexMap
import holders.Box
import kotlin.jvm.internal.Lambda

class X_2(
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: KeyIndexMap,
    @JvmField val f: Box
) : Lambda<Unit>(1), (h) -> Unit {

    override fun invoke(interval: h) {
        val keyFactory = interval.c.getKey()
        // For example, c=5 and d=20 with a=10 and b=4 give indexes 10 to 13, and local indexes 0
        // to 3 go to the factory. An interval outside the window gives from greater than to, and
        // nothing is written.
        val fromIndex = maxOf(c, interval.a)
        val toIndex = kotlin.math.min(d, interval.b + interval.a - 1)

        if (fromIndex <= toIndex) {
            for (i in fromIndex..toIndex) {
                val key = keyFactory?.invoke(i - interval.a) ?: DefaultLazyKey(i)
                e.put(i, key)
                val keyCache = this.f
                (keyCache.payload as Array<Any?>)[i - keyCache.intValue] = key
            }
        }
    }
}
