// R8 name of a WorkManager runnable that forwards a future (WorkForegroundRunnable), as the merged runnable
// (app.dispatch2.DispatchRunnable) reads it: a.a is its own future's value, d.a() the value it hands on. Stand-in.
@file:Suppress("ClassName")

package N3

open class t_2(@JvmField val a: O3.k_2<Any?>, @JvmField val d: Source) {
    fun interface Source {
        fun a(): Any?
    }
}
