// R8 name of kotlinx.coroutines.BuildersKt: s(scope, context, start, block, mask) is launch$default (bit 0 of mask:
// context defaults, bit 1: start defaults).
@file:Suppress("ClassName", "UNCHECKED_CAST")

package r6

import compose.isDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object y_2 {
    @JvmStatic
    fun s(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(
            if (mask.isDefault(0)) EmptyCoroutineContext else context!!,
            if (mask.isDefault(1)) CoroutineStart.DEFAULT else start!!,
            block as suspend CoroutineScope.() -> Unit,
        )
}
