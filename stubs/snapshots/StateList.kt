// Invented name of SnapshotStateList (Kotlin callers).
package snapshots

typealias StateList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
