// Stand-in for the collapsing toolbar library (me.onebone:toolbar-compose): CollapsingToolbarScaffold lays the
// toolbar out on top and the body right below it. The toolbar is as tall as the toolbar state's height, between its
// smallest child (collapsed) and its tallest (expanded), clipped to it, and moved up by the scaffold's offsetY; the
// body's scrolling collapses, hides, shows and expands it as the scroll strategy says.
package me.onebone.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

interface CollapsingToolbarScope

interface CollapsingToolbarScaffoldScope

private object ToolbarScopeInstance : CollapsingToolbarScope

private object ScaffoldScopeInstance : CollapsingToolbarScaffoldScope

/** snapConfig is taken for the call shape only: this stand-in does not snap. */
@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    enabled: Boolean = true,
    snapConfig: Any? = null,
    toolbarModifier: Modifier = Modifier,
    toolbarClipToBounds: Boolean = true,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable CollapsingToolbarScaffoldScope.() -> Unit,
) {
    val connection = remember(state, scrollStrategy) { scrollStrategy.create(state) }
    Layout(
        contents = listOf(
            { CollapsingToolbar(state.toolbarState, toolbarModifier, toolbarClipToBounds) { ToolbarScopeInstance.toolbar() } },
            { ScaffoldScopeInstance.body() },
        ),
        modifier = if (enabled) modifier.nestedScroll(connection) else modifier,
    ) { (toolbarMeasurables, bodyMeasurables), constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val toolbarPlaceables = toolbarMeasurables.map { it.measure(loose) }
        val toolbarHeight = toolbarPlaceables.maxOfOrNull { it.height } ?: 0
        val offsetY = state.offsetY.coerceIn(-toolbarHeight, 0)
        val bodyTop = toolbarHeight + offsetY
        val bodyMax = if (constraints.hasBoundedHeight) (constraints.maxHeight - bodyTop).coerceAtLeast(0) else Constraints.Infinity
        val bodyPlaceables = bodyMeasurables.map { it.measure(loose.copy(maxHeight = bodyMax)) }
        val width = constraints.constrainWidth(
            maxOf(toolbarPlaceables.maxOfOrNull { it.width } ?: 0, bodyPlaceables.maxOfOrNull { it.width } ?: 0)
        )
        val height = constraints.constrainHeight(bodyTop + (bodyPlaceables.maxOfOrNull { it.height } ?: 0))
        layout(width, height) {
            bodyPlaceables.forEach { it.placeRelative(0, bodyTop) }
            toolbarPlaceables.forEach { it.placeRelative(0, offsetY) }
        }
    }
}

/** The toolbar: its children at the top, the whole as tall as the state's height. */
@Composable
private fun CollapsingToolbar(
    state: CollapsingToolbarState,
    modifier: Modifier,
    clipToBounds: Boolean,
    content: @Composable () -> Unit,
) {
    Layout(content = content, modifier = if (clipToBounds) modifier.clipToBounds() else modifier) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0, maxHeight = Constraints.Infinity)) }
        val min = placeables.minOfOrNull { it.height } ?: 0
        val max = placeables.maxOfOrNull { it.height } ?: 0
        state.setBounds(min, max)
        val height = constraints.constrainHeight(state.height.coerceIn(min, max))
        val width = constraints.constrainWidth(placeables.maxOfOrNull { it.width } ?: 0)
        layout(width, height) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}
