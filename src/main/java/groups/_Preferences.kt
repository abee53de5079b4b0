package groups

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.feed.GroupsViewModel
import app.feed.ui.FeedListBuilder
import app.screens.BookmarksScreenContent
import app.ui.rememberBlock

/** The groups list: the signed-in user's communities (id "") or a profile's (its id). */
object _Preferences {
    @JvmStatic
    fun groupsScreen(insets: PaddingValues, activity: Activity, viewModel: GroupsViewModel, id: String, composer: Any?, changed: Int) =
        compose.call(composer) { GroupsScreen(insets, activity, viewModel, id) }
}

/**
 * A pull-to-refresh list: a header with the count, one row per community (FeedListBuilder kind 1), the next
 * page requested from the last row. The first page loads when the list is shown empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GroupsScreen(insets: PaddingValues, activity: Activity, viewModel: GroupsViewModel, id: String) {
    val scope = rememberCoroutineScope()
    val refreshState = rememberPullToRefreshState()
    LaunchedEffect(viewModel, id) {
        if (viewModel.groups.value.isEmpty()) viewModel.loadGroups(id, true)
    }
    PullToRefreshBox(
        isRefreshing = viewModel.loading.value,
        onRefresh = { viewModel.loadGroups(id, true) },
        modifier = Modifier.fillMaxSize(),
        state = refreshState,
        indicator = rememberBlock(-1826393338, BookmarksScreenContent(insets, viewModel, refreshState, 3)),
    ) {
        val content = remember(viewModel, scope, id, activity) {
            FeedListBuilder(viewModel.groups, viewModel, scope, id, activity, 1)
        }
        LazyColumn(Modifier.fillMaxSize(), contentPadding = insets, content = content)
    }
}
