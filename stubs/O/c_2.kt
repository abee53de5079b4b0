// R8 name of material3's PullToRefreshDefaults: a = the object; a(state, isRefreshing, modifier, containerColor,
// color, threshold, composer, changed) = Indicator, whose default mask R8 folded away: a 0 color or threshold
// means the default. Colors arrive raw, Dp raw.
@file:Suppress("ClassName")

package O

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalMaterial3Api::class)
object c_2 {
    @JvmField
    val a: c_2 = this

    fun a(
        state: PullToRefreshState, isRefreshing: Boolean, modifier: Modifier?, containerColor: Long, color: Long,
        threshold: Float, composer: Any?, changed: Int,
    ) = compose.call(composer) {
        PullToRefreshDefaults.Indicator(
            state = state,
            isRefreshing = isRefreshing,
            modifier = modifier ?: Modifier,
            containerColor = if (containerColor == 0L) PullToRefreshDefaults.containerColor else Color(containerColor.toULong()),
            color = if (color == 0L) PullToRefreshDefaults.indicatorColor else Color(color.toULong()),
            threshold = if (threshold == 0f) PullToRefreshDefaults.PositionalThreshold else Dp(threshold),
        )
    }
}
