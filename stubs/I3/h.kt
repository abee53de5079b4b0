// R8 name of kotlinx.coroutines' SafeFlow: the flow of a collector block (flow { block() }).
package I3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class h(block: suspend (FlowCollector<Any?>) -> Unit) : Flow<Any?> by flow(block)
