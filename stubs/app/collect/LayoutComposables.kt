// Invented name of a library facade (the same R8-merged class as V5.m_2): collapsingToolbarScaffold(...) is the
// collapsing toolbar's CollapsingToolbarScaffold and lazyColumn(...) is LazyColumn.
package app.collect

import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.ScrollStrategy

object LayoutComposables {
    @JvmStatic
    fun collapsingToolbarScaffold(
        modifier: Any?, state: CollapsingToolbarScaffoldState, scrollStrategy: ScrollStrategy, enabled: Boolean,
        snapConfig: Any?, toolbar: Any, body: Any, composer: Any?, changed: Int,
    ) = V5.m_2.b(modifier, state, scrollStrategy, enabled, snapConfig, toolbar, body, composer, changed)

    @JvmStatic
    fun lazyColumn(
        modifier: Any?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Any, composer: Any?,
        changed: Int, default: Int,
    ) = V5.m_2.e(
        modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
        userScrollEnabled, content, composer, changed, default,
    )
}
