// Invented name of the structural equality policy holder (the same as Q.S_2.f).
package state

import androidx.compose.runtime.SnapshotMutationPolicy

object EqualityPolicy {
    @JvmField
    val STRUCTURAL: SnapshotMutationPolicy<Any?> = Q.S_2.f
}
