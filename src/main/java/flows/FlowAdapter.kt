// Invented name of the Flow the decompiled download list builds around Room's query flow; it emits what that flow
// emits. The query flow comes as Room's flow block (q3.d_2, run on a collector), which this makes the flow of.
@file:Suppress("UNCHECKED_CAST")

package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class FlowAdapter(source: Any?) : Flow<Any?> by (
    source as? Flow<Any?> ?: flow { (source as suspend (FlowCollector<Any?>) -> Unit).invoke(this) })
