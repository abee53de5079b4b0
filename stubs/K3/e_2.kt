// R8 name of WorkManager's ConstraintTracker: d is its current state. Stand-in for the merged runnable
// (app.dispatch2.DispatchRunnable).
@file:Suppress("ClassName")

package K3

open class e_2<T>(@JvmField var d: T?)
