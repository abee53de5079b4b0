// Stand-in for the collapsing toolbar library (me.onebone:toolbar-compose): how the toolbar follows the body's
// scrolling. EnterAlways shows the toolbar again on any downward scroll, EnterAlwaysCollapsed shows it collapsed and
// expands it only when the body is at its top, ExitUntilCollapsed only collapses and expands it and never hides it.
package me.onebone.toolbar

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * These connections move the toolbar only on scroll deltas and leave flings to the body, whereas
 * the library's connections also take leftover fling velocity in onPostFling to fling the toolbar.
 */
enum class ScrollStrategy {
    EnterAlways {
        override fun create(state: CollapsingToolbarScaffoldState): NestedScrollConnection = object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val dy = available.y
                val used = if (dy < 0) {
                    val collapsed = state.toolbarState.feedScroll(dy)
                    collapsed + state.feedOffset(dy - collapsed)
                } else {
                    val shown = state.feedOffset(dy)
                    shown + state.toolbarState.feedScroll(dy - shown)
                }
                return Offset(0f, used)
            }
        }
    },
    EnterAlwaysCollapsed {
        override fun create(state: CollapsingToolbarScaffoldState): NestedScrollConnection = object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val dy = available.y
                val used = if (dy < 0) {
                    val collapsed = state.toolbarState.feedScroll(dy)
                    collapsed + state.feedOffset(dy - collapsed)
                } else {
                    state.feedOffset(dy)
                }
                return Offset(0f, used)
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                val dy = available.y
                return if (dy > 0) Offset(0f, state.toolbarState.feedScroll(dy)) else Offset.Zero
            }
        }
    },
    ExitUntilCollapsed {
        override fun create(state: CollapsingToolbarScaffoldState): NestedScrollConnection = object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val dy = available.y
                return if (dy < 0) Offset(0f, state.toolbarState.feedScroll(dy)) else Offset.Zero
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                val dy = available.y
                return if (dy > 0) Offset(0f, state.toolbarState.feedScroll(dy)) else Offset.Zero
            }
        }
    };

    internal abstract fun create(state: CollapsingToolbarScaffoldState): NestedScrollConnection
}
