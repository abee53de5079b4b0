/*
 * Mirrors a lazy list's first visible item index into an Int state. snapshotFlow emits only when
 * the index changes, and each value is written to state. collect does not return, so this runs
 * until its coroutine is cancelled.
 */
package app.feed.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class PhotosCollector(val gridState: LazyListState, val state: MutableState<Int>) : suspend (CoroutineScope) -> Unit {

    override operator suspend fun invoke(coroutineScope: CoroutineScope): Unit {
        snapshotFlow {
            gridState.firstVisibleItemIndex
        }.collect { index ->
            state.value = index
        }
    }

}
