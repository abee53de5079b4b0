// R8 name of a WorkManager constant holder read before a future is completed (a is ListenableWorker.Result.retry()).
@file:Suppress("ClassName")

package Q3

import androidx.work.ListenableWorker

object a_2 {
    @JvmField
    val a: ListenableWorker.Result = ListenableWorker.Result.retry()
}
