// Coil's weak memory cache entry (internal to Coil): the bitmap's identity hash, a weak reference to it, its extras
// and its size.
package memory

import android.graphics.Bitmap
import java.lang.ref.WeakReference

class WeakCacheEntry(
    @JvmField val identityHashCode: Int,
    @JvmField val bitmap: WeakReference<Bitmap>,
    @JvmField val extras: Map<*, *>,
    @JvmField val size: Int,
)
