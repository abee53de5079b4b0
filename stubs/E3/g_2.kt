// R8 name of WorkManager's Processor, as the merged runnable (app.dispatch2.DispatchRunnable) reads it: k is its
// lock, j its outer execution listeners. Stand-in; the real WorkManager keeps its own.
@file:Suppress("ClassName")

package E3

open class g_2 {
    @JvmField
    val k = Any()

    @JvmField
    val j = ArrayList<c_2>()
}
