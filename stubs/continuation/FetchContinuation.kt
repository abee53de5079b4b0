// An R8-merged Play services task continuation built as (fetcher, kind, fetchTask), as Firebase Remote Config's fetch
// (the last kind of app.dispatch.TaskRunnable) chains it: once every task is complete it hands on the fetch task.
package continuation

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class FetchContinuation(
    @JvmField val fetcher: Any?,
    @JvmField val kind: Int,
    @JvmField val fetchTask: Task<*>,
) : Continuation<List<Task<*>>, Task<*>> {
    override fun then(task: Task<List<Task<*>>>): Task<*> = fetchTask
}
