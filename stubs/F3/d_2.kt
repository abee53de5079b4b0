// R8 name of WorkManager's StopWorkRunnable, as the merged runnable (app.dispatch2.DispatchRunnable) reads it: c is its
// work launcher (M3.t_2). Stand-in.
@file:Suppress("ClassName")

package F3

open class d_2(@JvmField val c: Any?)
