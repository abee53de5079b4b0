// Invented name of SnapshotStateKt: stateOf is mutableStateOf, intStateOf is mutableIntStateOf (the same as
// Q.d_2.Q / Q.d_2.O); the state comes back as the type the caller holds it in.
package app.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy

object ComposeUpdater {
    @JvmStatic
    fun <T, S : MutableState<T>> stateOf(value: T, policy: SnapshotMutationPolicy<in T>): S = Q.d_2.Q(value, policy)

    @JvmStatic
    fun <S : MutableIntState> intStateOf(value: Int): S = Q.d_2.O(value)
}
