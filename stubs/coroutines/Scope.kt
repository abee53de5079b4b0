// Invented name of kotlinx.coroutines.CoroutineScope.
package coroutines

typealias Scope = kotlinx.coroutines.CoroutineScope
