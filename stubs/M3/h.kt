// R8 name of WorkManager's WorkGenerationalId (a work spec id and its generation). Stand-in for the merged runnable
// (app.dispatch2.DispatchRunnable).
package M3

data class h(@JvmField val workSpecId: String, @JvmField val generation: Int)
