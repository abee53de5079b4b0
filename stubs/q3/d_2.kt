// R8 name of the block of Room's CoroutinesRoom.createFlow(db, inTransaction, tables, callable), built as
// (inTransaction, db, tables, callable, completion): run on a flow collector (I3.h makes the flow), it emits the
// query's result now and after every change to those tables.
@file:Suppress("ClassName")

package q3

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation

class d_2(
    private val inTransaction: Boolean,
    private val db: RoomDatabase,
    private val tables: Array<String>,
    private val callable: Callable<out Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitAll(CoroutinesRoom.createFlow(db, inTransaction, tables, callable))
}
