// R8 name of WorkManager's ExecutionListener (androidx.work.impl): c(id, needsReschedule) is onExecuted. Stand-in for
// the merged runnable (app.dispatch2.DispatchRunnable) that reaches into WorkManager's internals; the real
// WorkManager runs its own.
@file:Suppress("ClassName")

package E3

interface c_2 {
    fun c(id: M3.h?, needsReschedule: Boolean)
}
