/*
 * Collects the downloads table's rows whose status is SUCCESS, newest first, into an A1_2
 * collector built from DownloadActivity, written as a two-step coroutine state machine. invoke
 * builds a fresh instance through create and runs invokeSuspend on it. Step 0 builds the query and
 * starts collection, and step 1 is the resume after that collection suspended.
 */
package app.screens

import C0.A1_2
import com.zennonex.internal.database.DownloadDatabase_Impl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import mm.vkvideofeeddownload.activity.DownloadActivity
import q3.h

class DownloadsCollector(
    @JvmField val activity: DownloadActivity,
    completion: Continuation<Any?>?,
) : a6.j_2(2, completion), (Any?, Any?) -> Any? {
    @JvmField
    var step = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DownloadsCollector(activity, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Each call gets a new instance with step 0, so calling this lambda twice never resumes an
        // old state.
        return (create(scope as r6.w, continuation as Continuation<*>) as DownloadsCollector).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val state = step
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            U5.a_2.e(result)
        } else {
            U5.a_2.e(result)
            val dao = (activity.zennonex.b as E0.b_2).c as F5.g_2
            // Observe completed downloads, newest first
            val query = q3.t_2.a(1, "SELECT * FROM downloads WHERE status = ? ORDER BY timeQueued DESC")
            // Binds "SUCCESS" to the single ? placeholder, so rows with any other status are left
            // out.
            query.h(1, "SUCCESS")
            val tables = arrayOf("downloads")
            val callable = F5.a_2(dao, query, 1)
            val database = dao.a as DownloadDatabase_Impl
            val roomFlow = q3.d_2(false, database, tables, callable, null)
            val downloads = I3.h(roomFlow)
            val flow = u6.E_2.j(G5.l_2(downloads, 1), kotlinx.coroutines.Dispatchers.IO)
            val collector = A1_2(2, activity)
            // step must be 1 before flow.a runs. If flow.a suspends, the later resume enters the
            // step-1 branch and returns Unit instead of building a second query.
            step = 1
            if (flow.a(collector, this) === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return Unit
    }
}
