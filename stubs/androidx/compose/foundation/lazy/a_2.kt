// R8 name of foundation's LazyItemScopeImpl, the type the decompiled item content casts its receiver to;
// a(scope) = scope.fillParentMaxSize(). Real Compose hands item content a real LazyItemScope, which of()
// passes on as an a_2.
@file:Suppress("ClassName")

package androidx.compose.foundation.lazy

import androidx.compose.ui.Modifier

interface a_2 : LazyItemScope {
    companion object {
        @JvmStatic
        fun a(scope: a_2): Modifier = with(scope) { Modifier.fillParentMaxSize() }

        @JvmStatic
        fun of(real: Any?): a_2 = real as? a_2 ?: LazyItemScopeOf(real as LazyItemScope)
    }
}

private class LazyItemScopeOf(@JvmField val real: LazyItemScope) : a_2, LazyItemScope by real {
    override fun equals(other: Any?) = other is LazyItemScopeOf && other.real == real
    override fun hashCode() = real.hashCode()
}
