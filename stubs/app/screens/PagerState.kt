// Name under which the screens hold foundation's PagerState.
package app.screens

typealias PagerState = androidx.compose.foundation.pager.PagerState
