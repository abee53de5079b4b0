// R8 name of WorkManager's SettableFuture, as the merged runnable (app.dispatch2.DispatchRunnable) uses it: a is its
// value (an O3.a_2 once cancelled), j(value) sets it, l(future) sets it from another future, cancel(interrupt) cancels
// it. Stand-in: a plain holder of the value.
@file:Suppress("ClassName")

package O3

open class k_2<V> {
    @JvmField
    @Volatile
    var a: Any? = null

    fun j(value: Any?): Boolean {
        if (a != null) return false
        a = value
        return true
    }

    fun l(future: Any?): Boolean = j(future)

    fun cancel(mayInterruptIfRunning: Boolean): Boolean = j(a_2(mayInterruptIfRunning, null))
}
