// Invented name of the Flow the decompiled download list builds around Room's query flow; it emits what that flow
// emits.
@file:Suppress("UNCHECKED_CAST")

package flows

import kotlinx.coroutines.flow.Flow

class FlowAdapter(source: Any?) : Flow<Any?> by (source as Flow<Any?>)
