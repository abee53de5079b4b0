// R8 names of real library members that the merged runnable (DispatchRunnable) reads in its library-internal types
// (the libraries run their own; these only hand on to the real members): ConstraintTrackingWorker's lock, unmet flag
// and result future (type 6, its fields are private to WorkManager), SettableFuture's set/setFuture, and the
// ComponentActivity executor that runs a posted callback (type 19).
@file:Suppress("FunctionName", "ObjectPropertyName")

package app.dispatch2

import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

private fun field(name: String) = ConstraintTrackingWorker::class.java.getDeclaredField(name).apply { isAccessible = true }

private val lockField by lazy { field("lock") }
private val unmetField by lazy { field("areConstraintsUnmet") }
private val futureField by lazy { field("future") }

/** lock */
val ConstraintTrackingWorker.f: Any
    get() = lockField.get(this)!!

/** areConstraintsUnmet */
val ConstraintTrackingWorker.g: Boolean
    get() = unmetField.getBoolean(this)

/** future */
@Suppress("UNCHECKED_CAST")
val ConstraintTrackingWorker.h: SettableFuture<ListenableWorker.Result>
    get() = futureField.get(this) as SettableFuture<ListenableWorker.Result>

/** set(Result.retry()) */
fun SettableFuture<ListenableWorker.Result>.j(retry: D3.n_2): Boolean = set(retry.result)

/** setFuture(future) */
fun <V> SettableFuture<V>.l(future: ListenableFuture<out V>): Boolean = setFuture(future)

/** The activity's main-thread executor. */
val ComponentActivity.a_5: Executor
    get() = ContextCompat.getMainExecutor(this)

/** execute(runnable) */
fun Executor.d0(runnable: Runnable) = execute(runnable)
