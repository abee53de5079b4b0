// R8 name of WorkManager's ConstraintListener: a(newValue) is onConstraintChanged. Stand-in for the merged runnable
// (app.dispatch2.DispatchRunnable).
@file:Suppress("ClassName")

package J3

interface b_2<T> {
    fun a(newValue: T?)
}
