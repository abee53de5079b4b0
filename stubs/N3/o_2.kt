// R8 name of WorkManager's SerialExecutorImpl.Task, as the merged runnable (app.dispatch2.DispatchRunnable) uses it:
// a() schedules the executor's next task. Stand-in.
@file:Suppress("ClassName")

package N3

interface o_2 {
    fun a()
}
