// R8 name of foundation's LazyListState.
@file:Suppress("ClassName")

package z

typealias r_2 = androidx.compose.foundation.lazy.LazyListState
