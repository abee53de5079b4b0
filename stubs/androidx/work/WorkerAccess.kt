// Reaches Worker's package-private result future for the merged runnable (app.dispatch.TaskRunnable kind 1, the
// worker's doWork runnable; see app.dispatch's LibraryMembers.kt).
package androidx.work

import androidx.work.impl.utils.futures.SettableFuture

object WorkerAccess {
    @JvmStatic
    fun future(worker: Worker): SettableFuture<ListenableWorker.Result> = worker.mFuture
}
