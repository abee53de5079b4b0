// Invented name of SnapshotStateKt: create / mutableStateOf (the same as Q.d_2.Q).
package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy

object StateFactory {
    @JvmStatic
    fun <T, S : MutableState<T>> create(value: T, policy: SnapshotMutationPolicy<in T>): S = Q.d_2.Q(value, policy)

    @JvmStatic
    fun <T, S : MutableState<T>> mutableStateOf(value: T, policy: SnapshotMutationPolicy<in T>): S =
        Q.d_2.Q(value, policy)
}
