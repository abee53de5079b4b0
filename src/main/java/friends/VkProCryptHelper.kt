package friends

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.feed.FriendsViewModel
import app.feed.ui.FeedListBuilder
import app.screens.BookmarksScreenContent
import app.ui.rememberBlock

/** The friends list, a text size, and a label that toggles a flag. */
object VkProCryptHelper {
    @JvmStatic
    fun friendsScreen(insets: PaddingValues, activity: Activity, viewModel: FriendsViewModel, id: String, composer: Any?, changed: Int) =
        compose.call(composer) { FriendsScreen(insets, activity, viewModel, id) }

    /** n sp, packed as Compose's TextUnit is (the Sp unit type in bits 32 to 39, the size's float bits below). */
    @JvmStatic
    fun sp(n: Int): Long = (1L shl 32) or (n.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    /** The title as a label; a tap flips the boolean flag in state. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun stateLabel(state: MutableState<*>, modifier: Modifier?, title: String, composer: Any?, changed: Int, default: Int) =
        compose.call(composer) {
            val flag = state as MutableState<Any?>
            Text(
                title,
                modifier = (modifier ?: Modifier).clickable { flag.value = flag.value != true },
                color = MaterialTheme.colorScheme.primary,
                fontSize = 16.sp,
            )
        }
}

/**
 * A pull-to-refresh list: a header with the count, one row per friend (FeedListBuilder kind 0), the next page
 * requested from the last row. The first page loads when the list is shown empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FriendsScreen(insets: PaddingValues, activity: Activity, viewModel: FriendsViewModel, id: String) {
    val scope = rememberCoroutineScope()
    val refreshState = rememberPullToRefreshState()
    LaunchedEffect(viewModel, id) {
        if (viewModel.friends.value.isEmpty()) viewModel.loadFriends(id, true)
    }
    PullToRefreshBox(
        isRefreshing = viewModel.loading.value,
        onRefresh = { viewModel.loadFriends(id, true) },
        modifier = Modifier.fillMaxSize(),
        state = refreshState,
        indicator = rememberBlock(-1405432129, BookmarksScreenContent(insets, viewModel, refreshState, 2)),
    ) {
        val content = remember(viewModel, scope, id, activity) {
            FeedListBuilder(viewModel.friends, viewModel, scope, id, activity, 0)
        }
        LazyColumn(Modifier.fillMaxSize(), contentPadding = insets, content = content)
    }
}
