// Invented name for material3's PullToRefreshState.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package refresh

typealias RefreshState = androidx.compose.material3.pulltorefresh.PullToRefreshState
