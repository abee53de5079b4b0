// R8 name of the equality-policy holder: f is structuralEqualityPolicy() (the usual second argument of mutableStateOf).
@file:Suppress("ClassName")

package Q

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object S_2 {
    @JvmField
    val f: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
