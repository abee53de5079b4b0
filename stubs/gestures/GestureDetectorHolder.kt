// Invented name of core's GestureDetectorCompat(context, listener): detector is the platform GestureDetector it
// holds.
package gestures

import android.content.Context
import android.view.GestureDetector

class GestureDetectorHolder(context: Context, listener: GestureDetector.OnGestureListener) {
    @JvmField
    val detector: Any = GestureDetector(context, listener)
}
