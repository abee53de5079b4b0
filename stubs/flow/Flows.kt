// Invented name of kotlinx.coroutines.flow.FlowKt: flowOn (the same as u6.E_2.j).
@file:Suppress("UNCHECKED_CAST")

package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

object Flows {
    @JvmStatic
    fun flowOn(flow: Any?, context: CoroutineContext): Flow<Any?> = (flow as Flow<Any?>).flowOn(context)
}
