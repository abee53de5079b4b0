// R8 name of the Runnable a ComponentActivity builds from (callback, activity) to run that callback on its thread.
// Stand-in for the merged runnable (app.dispatch2.DispatchRunnable).
package b

import androidx.activity.ComponentActivity

class f(@JvmField val callback: B_2, @JvmField val activity: ComponentActivity) : Runnable {
    override fun run() = callback.invoke()
}
