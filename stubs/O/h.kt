// R8 name of material3's PullToRefreshKt: a(isRefreshing, onRefresh, modifier, state, contentAlignment,
// indicator, content, composer, changed, default) is PullToRefreshBox (mask bit i set: argument i takes its
// default). The indicator and content get the real BoxScope as the decompiled androidx.compose.foundation.layout.b_2.
@file:Suppress("ClassName")

package O

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import compose.isDefault

/**
 * A null state, indicator, modifier or alignment takes PullToRefreshBox's default here even with
 * its mask bit clear, whereas material3 accepts none of them as null; onRefresh is cast to a
 * Function0 only when the box calls it.
 */
@OptIn(ExperimentalMaterial3Api::class)
object h {
    @JvmStatic
    fun a(
        isRefreshing: Boolean, onRefresh: Any, modifier: Modifier?, state: PullToRefreshState?, contentAlignment: Alignment?,
        indicator: Any?, content: Any, composer: Any?, changed: Int, default: Int,
    ) = compose.call(composer) {
        val realState = if (default.isDefault(3) || state == null) rememberPullToRefreshState() else state
        val box = androidx.compose.foundation.layout.b_2::of
        val body = compose.widgets.scoped<@Composable BoxScope.() -> Unit>(content, box)
        if (default.isDefault(5) || indicator == null) {
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = { (onRefresh as Function0<*>).invoke() },
                modifier = if (default.isDefault(2)) Modifier else modifier ?: Modifier,
                state = realState,
                contentAlignment = if (default.isDefault(4)) Alignment.TopStart else contentAlignment ?: Alignment.TopStart,
                content = body,
            )
        } else {
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = { (onRefresh as Function0<*>).invoke() },
                modifier = if (default.isDefault(2)) Modifier else modifier ?: Modifier,
                state = realState,
                contentAlignment = if (default.isDefault(4)) Alignment.TopStart else contentAlignment ?: Alignment.TopStart,
                indicator = compose.widgets.scoped(indicator, box),
                content = body,
            )
        }
    }
}
