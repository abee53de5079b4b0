// Invented name for material3's PullToRefreshKt (= O.h): box(...) is PullToRefreshBox.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package refresh

import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object RefreshLayout {
    @JvmStatic
    fun box(
        isRefreshing: Boolean, onRefresh: Any, modifier: Modifier?, state: PullToRefreshState?, contentAlignment: Alignment?,
        indicator: Any?, content: Any, composer: Any?, changed: Int, default: Int,
    ) = O.h.a(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content, composer, changed, default)
}
