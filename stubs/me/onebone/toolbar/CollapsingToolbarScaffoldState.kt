// Stand-in for the collapsing toolbar library (me.onebone:toolbar-compose): the scaffold's state, the toolbar state
// and offsetY, how far the whole toolbar is moved up out of view (0 down to -toolbar height).
package me.onebone.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Stable
class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState, initialOffsetY: Int = 0) {
    var offsetY: Int by mutableIntStateOf(initialOffsetY)
        internal set

    /** Moves the toolbar by [dy] between hidden and shown; answers the part of dy used. */
    internal fun feedOffset(dy: Float): Float {
        val min = -toolbarState.height.coerceIn(toolbarState.minHeight, toolbarState.maxHeight)
        val next = (offsetY + dy).toInt().coerceIn(min.coerceAtMost(0), 0)
        val used = next - offsetY
        offsetY = next
        return used.toFloat()
    }
}

@Composable
fun rememberCollapsingToolbarScaffoldState(
    toolbarState: CollapsingToolbarState = rememberCollapsingToolbarState(),
): CollapsingToolbarScaffoldState = remember(toolbarState) { CollapsingToolbarScaffoldState(toolbarState) }
