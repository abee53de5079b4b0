/*
 * Watches the list state through snapshotFlow and passes each emitted value to a
 * MultiStateContinuation built with the keyboard controller, query and posts. Because snapshotFlow
 * does not complete on its own, collect keeps suspending until the calling coroutine is cancelled.
 */
package app.feed.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.SoftwareKeyboardController
import ui.anchors.draggable.MultiStateContinuation
import kotlinx.coroutines.CoroutineScope

class RefreshPostsJob(
        private val listState: LazyListState,
        private val keyboardController: SoftwareKeyboardController?,
        private val query: MutableState<*>,
        private val posts: MutableState<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = snapshotFlow(ListStateReader(listState, 1))
        val target = MultiStateContinuation(keyboardController, query, posts, 1)
        flow.collect(target)
    }
}
