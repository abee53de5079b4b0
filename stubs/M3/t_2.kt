// R8 name of WorkManager's WorkLauncher: G(token, reason) is stopWork. Stand-in for the merged runnable
// (app.dispatch2.DispatchRunnable).
@file:Suppress("ClassName")

package M3

interface t_2 {
    fun G(token: E3.l_2, reason: Int)
}
