// Invented name of StructuralEqualityPolicy (INSTANCE; the same as Q.S_2.f): equal values by ==.
package app.compose

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object ComposerEmptyKey : SnapshotMutationPolicy<Any?> by structuralEqualityPolicy()
