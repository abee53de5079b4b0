// Stand-in for the collapsing toolbar library (me.onebone:toolbar-compose), which this build does not take from a
// registry: the toolbar's state. height runs between minHeight (collapsed) and maxHeight (expanded), both taken from
// the toolbar content when it is measured; progress is 1 when expanded and 0 when collapsed.
package me.onebone.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue

@Stable
class CollapsingToolbarState(initial: Int = Int.MAX_VALUE) {
    var height: Int by mutableIntStateOf(initial)
        private set

    var minHeight: Int by mutableIntStateOf(0)
        internal set

    var maxHeight: Int by mutableIntStateOf(Int.MAX_VALUE)
        internal set

    val progress: Float
        get() = if (maxHeight == minHeight) 0f else ((height - minHeight).toFloat() / (maxHeight - minHeight)).coerceIn(0f, 1f)

    /** Changes the height by [dy] within its bounds; answers the part of dy used. */
    fun feedScroll(dy: Float): Float {
        val current = height.coerceIn(minHeight, maxHeight)
        val next = (current + dy).toInt().coerceIn(minHeight, maxHeight)
        height = next
        return (next - current).toFloat()
    }

    internal fun setBounds(min: Int, max: Int) {
        if (minHeight != min) minHeight = min
        if (maxHeight != max) maxHeight = max
        val clamped = height.coerceIn(min, max)
        if (height != clamped) height = clamped
    }

    companion object {
        val Saver = Saver<CollapsingToolbarState, Int>(save = { it.height }, restore = { CollapsingToolbarState(it) })
    }
}

@Composable
fun rememberCollapsingToolbarState(initial: Int = Int.MAX_VALUE): CollapsingToolbarState =
    rememberSaveable(saver = CollapsingToolbarState.Saver) { CollapsingToolbarState(initial) }
