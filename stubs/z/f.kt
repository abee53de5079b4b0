// R8 name of foundation's LazyListScope as the decompiled list builders see it: the type they cast their
// receiver to, with p(scope, count, content) = items(count) and o(scope, content) = item. A LazyColumn/LazyRow
// adapter hands its real LazyListScope on through of(); item content receives the real LazyItemScope as an
// androidx.compose.foundation.lazy.a_2.
@file:Suppress("ClassName")

package z

import androidx.compose.foundation.lazy.LazyListScope

interface f : LazyListScope {
    companion object {
        @JvmStatic
        fun p(scope: f, count: Int, content: Any?) =
            scope.items(count, itemContent = compose.widgets.scoped(content, androidx.compose.foundation.lazy.a_2::of))

        @JvmStatic
        fun o(scope: f, content: Any?) =
            scope.item(content = compose.widgets.scoped(content, androidx.compose.foundation.lazy.a_2::of))

        /** The real scope as the decompiled type (also as lazy.ItemListScope and lazylist.LazyListScope). */
        @JvmStatic
        fun of(real: Any?): f = real as? f ?: wrap(real as LazyListScope)

        // An anonymous class, which kapt leaves out of its Java stubs (it cannot write the delegated members).
        private fun wrap(scope: LazyListScope): f = object : f, lazy.ItemListScope, lazylist.LazyListScope, LazyListScope by scope {}

        /** A decompiled list builder (LazyListScope.() -> Unit) as the real one. */
        @JvmStatic
        fun <T> content(block: Any?): T = compose.widgets.scoped(block, ::of)
    }
}
