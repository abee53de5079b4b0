// Invented name of the structural equality policy holder (the same as Q.S_2.f).
package state

import androidx.compose.runtime.SnapshotMutationPolicy

object StatePolicies {
    @JvmField
    val equality: SnapshotMutationPolicy<Any?> = Q.S_2.f
}
