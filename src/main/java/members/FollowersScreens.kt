@file:Suppress("UNCHECKED_CAST")

package members

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.feed.FollowersViewModel
import app.screens.NavGraph

/** The followers of a user, or the members of a community (type "group"). */
object FollowersScreens {
    @JvmStatic
    fun followersScreen(
        insets: PaddingValues, activity: Activity, viewModel: FollowersViewModel, ids: String, type: String,
        composer: Any?, changed: Int,
    ) = compose.call(composer) { FollowersScreen(insets, activity, viewModel, ids, type) }
}

/**
 * A pull-to-refresh list: a header with the count, one row per user, the next page requested from the last row
 * (NavGraph kind 4). The first page loads when the list is shown empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FollowersScreen(insets: PaddingValues, activity: Activity, viewModel: FollowersViewModel, ids: String, type: String) {
    val scope = rememberCoroutineScope()
    LaunchedEffect(viewModel, ids, type) {
        if (viewModel.followers.value.isEmpty()) viewModel.load(ids, type, true)
    }
    PullToRefreshBox(
        isRefreshing = viewModel.loading.value,
        onRefresh = { viewModel.load(ids, type, true) },
        modifier = Modifier.fillMaxSize(),
    ) {
        val content = remember(viewModel, scope, ids, type, activity) {
            NavGraph(viewModel.followers as MutableState<Any?>, viewModel, scope, ids, type, activity)
        }
        LazyColumn(Modifier.fillMaxSize(), contentPadding = insets) { content.invoke(z.f.of(this)) }
    }
}
