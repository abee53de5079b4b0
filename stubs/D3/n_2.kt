// R8 name of WorkManager's ListenableWorker.Result.Retry, as the merged runnable (app.dispatch2.DispatchRunnable) builds
// it (no arguments): the work is to be retried.
@file:Suppress("ClassName")

package D3

import androidx.work.ListenableWorker

class n_2 {
    @JvmField
    val result: ListenableWorker.Result = ListenableWorker.Result.retry()
}
