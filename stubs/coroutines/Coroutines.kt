// Invented name of kotlinx.coroutines.BuildersKt: launch(scope, context, start, block, mask) is launch$default (the
// same as r6.y_2.s), withContext(context, block) is withContext.
@file:Suppress("UNCHECKED_CAST")

package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

object Coroutines {
    @JvmStatic
    fun launch(scope: Any?, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        r6.y_2.s(scope as CoroutineScope, context, start, block, mask)

    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Any): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
}
