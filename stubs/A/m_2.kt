// R8 name of foundation's LazyGridScope as the decompiled grid builders see it: the type they cast their
// receiver to, with p(scope, count, content) = items(count) and o(scope, span, content) = item(span = span).
// LazyGridScope is sealed, so this holds the real scope: a LazyVerticalGrid adapter hands its builder the real
// LazyGridScope through content()/of(). Item content receives the real LazyGridItemScope as an A.t_2.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package A

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope

class m_2(@JvmField val real: LazyGridScope) {
    companion object {
        @JvmStatic
        fun p(scope: m_2, count: Int, content: Any?) =
            scope.real.items(count, itemContent = compose.widgets.scoped(content, t_2::of))

        @JvmStatic
        fun o(scope: m_2, span: Any?, content: Any?) =
            scope.real.item(span = span as (LazyGridItemSpanScope.() -> GridItemSpan)?, content = compose.widgets.scoped(content, t_2::of))

        @JvmStatic
        fun of(real: Any?): m_2 = real as? m_2 ?: m_2(real as LazyGridScope)

        /** A decompiled grid builder (LazyGridScope.() -> Unit) as the real one. */
        @JvmStatic
        fun <T> content(block: Any?): T = compose.widgets.scoped(block, ::of)
    }
}
