// Invented name of OkHttp's TaskLoggerKt (okhttp3.internal.concurrent): log(task, queue, message) writes a FINE line
// to the task runner's logger, formatDuration(ns) is OkHttp's own duration format.
package common

import java.util.logging.Level

object TaskLogging {
    @JvmStatic
    fun log(task: Any?, queue: Any?, message: String) =
        tasks.TaskRunner.logger.log(Level.FINE, "$queue ${String.format("%-22s", message)}: $task")

    @JvmStatic
    fun formatDuration(ns: Long): String = okhttp3.internal.concurrent.formatDuration(ns)
}
