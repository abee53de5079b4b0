/*
 * Draws the pull-to-refresh indicator inside a box. It positions O.c_2.a with a modifier derived
 * from the box scope and contentPadding.c(), and feeds it pullToRefreshState and
 * viewModel.isRefreshing.
 */
package app.feed.ui

import app.feed.FeedViewModel

/** Pull-to-refresh indicator placed at the top of the box, below the content padding. */
class PullToRefreshContent(
    val contentPadding: y.K,
    val viewModel: FeedViewModel,
    val pullToRefreshState: O.s_2,
    val mode: Int
) : (androidx.compose.foundation.layout.b_2, Q.p_2, Int) -> Unit {
    override fun invoke(boxScope: androidx.compose.foundation.layout.b_2, composer: Q.p_2, changed: Int) {
        // Both branches run the same steps, so the value of mode does not change the result.
        when (mode) {
            0 -> {
                // Worked example: changed 0 with composer.f(boxScope) true gives dirty 4, and 4
                // and 0x13 is 0, so the indicator is drawn. Changed 18 leaves dirty at 18, which
                // matches 18, so composer.T() runs instead whenever composer.E() is true.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(boxScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.T()
                } else {
                    val indicator = O.c_2.a
                    val indicatorModifier = androidx.compose.foundation.layout.a_2.k(
                        boxScope.a(c0.o_2.a, c0.b_2.b), 0.0f, contentPadding.c(), 0.0f, 0.0f, 13
                    )
                    val isRefreshing = viewModel.isRefreshing.value
                    indicator.a(pullToRefreshState, isRefreshing, indicatorModifier, 0L, 0L, 0.0f, composer, 0)
                }
            }
            else -> {
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(boxScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.T()
                } else {
                    val indicator = O.c_2.a
                    val indicatorModifier = androidx.compose.foundation.layout.a_2.k(
                        boxScope.a(c0.o_2.a, c0.b_2.b), 0.0f, contentPadding.c(), 0.0f, 0.0f, 13
                    )
                    val isRefreshing = viewModel.isRefreshing.value
                    indicator.a(pullToRefreshState, isRefreshing, indicatorModifier, 0L, 0L, 0.0f, composer, 0)
                }
            }
        }
    }
}
