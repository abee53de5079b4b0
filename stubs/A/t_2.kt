// R8 name of foundation's LazyGridItemScopeImpl, the type the decompiled grid item content casts its receiver
// to. LazyGridItemScope is sealed, so this holds the real scope that Compose hands the content (of()).
@file:Suppress("ClassName")

package A

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

class t_2(@JvmField val real: LazyGridItemScope) {
    override fun equals(other: Any?) = other is t_2 && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        @JvmStatic
        fun of(real: Any?): t_2 = real as? t_2 ?: t_2(real as LazyGridItemScope)
    }
}
