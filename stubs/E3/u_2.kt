// R8 name of WorkManager's WorkerWrapper, as the merged runnable (app.dispatch2.DispatchRunnable) reads it: p is its
// result future. Stand-in; the real WorkManager runs its own.
@file:Suppress("ClassName")

package E3

open class u_2 {
    @JvmField
    val p = O3.k_2<Any?>()
}
