/*
 * Fills Compose state with the downloads that have not finished. It takes the DownloadDao from the
 * activity's holder and builds a one-parameter query that leaves out rows with status SUCCESS,
 * newest queued first. It wraps that query in a QueryFlow over the downloads table, adapts it,
 * maps it with DownloadMapper and hands the result to Flows.flowOn with Dispatchers.IO.
 * StateUpdater then collects each emission into downloadsState.
 */
package app.screens

import androidx.compose.runtime.ParcelableSnapshotMutableState
import collectors.StateUpdater
import com.zennonex.internal.database.DownloadDatabase_Impl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import dao.DownloadDao
import dao.DownloadQuery
import flow.Flows
import flows.FlowAdapter
import holders.ValueHolder
import mapping.DownloadMapper
import mm.vkvideofeeddownload.activity.DownloadActivity
import sql.QueryFlow
import sql.SqlQuery

class DownloadsQueryCoroutine(val activity: DownloadActivity,
                              val downloadsState: androidx.compose.runtime.MutableState<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope)
    {

        // Both casts throw if the holder or its value is of a different type, so the activity must
        // already hold a DownloadDao.
        val daoHolder=activity.zennonex.daoHolder as ValueHolder
        val dao:DownloadDao=daoHolder.value as DownloadDao
        val sql="SELECT * FROM downloads WHERE status NOT IN (?) ORDER BY timeQueued DESC"
        // The argument count 1 matches the single ? placeholder; bindString fills it at index 1,
        // since SQL bind indexes start at 1.
        val statement=SqlQuery.acquire(1,sql)
        statement.bindString(1,"SUCCESS")
        val tables= arrayOf("downloads")
        val callable= DownloadQuery(dao,statement,0)
        val flow=QueryFlow(false,dao.database as DownloadDatabase_Impl,tables,callable,null)
        Flows.flowOn(
            DownloadMapper(
                FlowAdapter(
                    flow
                ),0),
            Dispatchers.IO).collect(
            StateUpdater(3,downloadsState)
        )


    }
}
