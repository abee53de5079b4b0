// Invented name of the FlowCollector that writes every value it collects into a Compose state (kind 3: the download
// list's state).
@file:Suppress("UNCHECKED_CAST")

package collectors

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class StateUpdater(@JvmField val kind: Int, @JvmField val state: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
