package app.coroutine.state

/**
 * The album screen's coroutine scope (the activity's rememberCoroutineScope), under the name the album scaffold
 * hands down; its list launches the next page's load in it.
 */
typealias NavigatorState = kotlinx.coroutines.CoroutineScope
