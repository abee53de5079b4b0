// An R8-merged Animator listener built as (kind, target), as the merged runnable (app.dispatch.TaskRunnable) hands it
// to a fade-out animation. Which end action each kind takes is not known from the code, so it takes none.
package animation

import android.animation.AnimatorListenerAdapter

class AnimatorCallback(@JvmField val kind: Int, @JvmField val target: Any?) : AnimatorListenerAdapter()
