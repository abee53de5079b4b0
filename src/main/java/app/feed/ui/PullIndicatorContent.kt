/*
 * Each composition builds a new PullToRefreshContent from the four values given at construction,
 * so the indicator changes only when a new PullIndicatorContent is made with other values.
 */
package app.feed.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.feed.FeedViewModel

/**
 * The profile page's pull-to-refresh indicator: PullToRefreshContent's, at the top of the box below the content
 * padding.
 */
@OptIn(ExperimentalMaterial3Api::class)
class PullIndicatorContent(
    private val padding: PaddingValues,
    private val viewModel: FeedViewModel,
    private val state: PullToRefreshState,
    private val mode: Int,
) {
    /**
     * This reads currentComposer, so it can only run inside a composition, within the
     * pull-to-refresh box that supplies the scope.
     */
    @Composable
    operator fun invoke(scope: BoxScope) {
        // The padding and the box scope are wrapped before they are handed on.
        PullToRefreshContent(y.K.of(padding), viewModel, state, mode)
            .invoke(androidx.compose.foundation.layout.b_2.of(scope), compose.wrap(currentComposer), 0)
    }
}
