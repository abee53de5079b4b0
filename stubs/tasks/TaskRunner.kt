// Invented name of OkHttp's TaskRunner (okhttp3.internal.concurrent), as the merged runnable (app.dispatch.TaskRunnable)
// that holds its worker loop reads it: awaitTaskToRun(), backend (its executor, lazily), logger, runTask(runner,
// task). Stand-in: the real OkHttp runs its own task runner.
package tasks

import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Logger

abstract class TaskRunner {
    abstract fun awaitTaskToRun(): Task?

    abstract val backend: Lazy<ThreadPoolExecutor>

    abstract class Task {
        @JvmField
        var queue: Any? = null

        abstract fun runOnce(): Long
    }

    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger(TaskRunner::class.java.name)

        @JvmStatic
        fun runTask(runner: TaskRunner, task: Task) {
            task.runOnce()
        }
    }
}
