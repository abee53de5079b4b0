// Misnamed in the code: its holders pass it on as VideoQualityItem's coroutine scope, so it is
// kotlinx.coroutines.CoroutineScope (rememberCoroutineScope()), not foundation's PagerState.
package app.screens

typealias PagerState = kotlinx.coroutines.CoroutineScope
