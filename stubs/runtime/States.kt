// Invented names of Compose runtime state types (Kotlin callers; Java callers use the real types):
// MutableState, ReadableState and ValueState (State).
package runtime

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias ReadableState = androidx.compose.runtime.State<Any?>
typealias ValueState = androidx.compose.runtime.State<Any?>
