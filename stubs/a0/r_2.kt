// R8 name of SnapshotStateList (Kotlin callers; Java callers use the real type).
@file:Suppress("ClassName")

package a0

typealias r_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
