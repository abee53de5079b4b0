// R8 name of Guava's AbstractFuture / SettableFuture, as the merged runnable (app.dispatch2.DispatchRunnable) uses it:
// a is its value (a Y4.a_2 once cancelled), l(value) sets it. Stand-in: a plain holder of the value.
@file:Suppress("ClassName")

package Y4

open class E_2<V> {
    @JvmField
    @Volatile
    var a: Any? = null

    fun l(value: V): Boolean {
        if (a != null) return false
        a = value
        return true
    }
}
