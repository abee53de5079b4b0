// R8 names of Compose runtime types that the decompiled Kotlin holds real objects under (Java callers use the real
// types): a0_2 = MutableState, c1_2 = State, M0_2 = MutableIntState, l0_2 = CompositionLocalMap.
@file:Suppress("ClassName")

package Q

typealias a0_2 = androidx.compose.runtime.MutableState<Any?>
typealias c1_2 = androidx.compose.runtime.State<Any?>
typealias M0_2 = androidx.compose.runtime.MutableIntState
typealias l0_2 = androidx.compose.runtime.CompositionLocalMap
