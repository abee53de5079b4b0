/*
 * Composes the news feed for the main route: newsfeedScreen hands the composer to NewsfeedScreen,
 * which gathers the screen's remembered state and passes it to a top bar and a body built by
 * FeedScaffoldContent. It then lays both out in a collapsing toolbar scaffold whose bar scrolls
 * away with the list. The flags and texts sit in untyped MutableState holders that both parts
 * share, cast to the types their callees take. On first show a launched effect loads the first
 * page with the remote settings, and the own avatar when it is missing.
 */
@file:Suppress("UNCHECKED_CAST")

package feed

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.viewmodel.compose.viewModel
import app.feed.FeedViewModel2
import app.feed.NewsfeedViewModel
import app.feed.VideoSearchViewModel
import app.config.PreferenceStore
import app.feed.ui.ChangelogListener
import app.feed.ui.FeedScaffoldContent
import app.ui.rememberBlock
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.CollapsingToolbarScaffoldScope
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

/** The news feed screen, as the main route draws it. */
object AppContextHolder {
    @JvmStatic
    fun newsfeedScreen(insets: PaddingValues, viewModel: NewsfeedViewModel, activity: Activity, composer: Any?, changed: Int) =
        compose.call(composer) { NewsfeedScreen(insets, viewModel, activity) }
}

/**
 * The news feed: a top bar that scrolls away (own avatar, the video search field, the downloads button) over
 * the posts with videos and photos, or over the search's results once a search is sent. The first page and the
 * own avatar load when the screen is first shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewsfeedScreen(insets: PaddingValues, viewModel: NewsfeedViewModel, activity: Activity) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val refreshState = rememberPullToRefreshState()
    val sheetState = rememberModalBottomSheetState()
    val keyboard = LocalSoftwareKeyboardController.current
    val searchViewModel: VideoSearchViewModel = viewModel()
    val actions: FeedViewModel2 = viewModel()
    val toolbarState = rememberCollapsingToolbarScaffoldState()
    // Each holder is typed Any? so the body takes them alike; the casts below depend on each
    // keeping the type of its initial value, a String, a Boolean or a nullable selection.
    val query = remember { mutableStateOf<Any?>("") }
    val showSearch = remember { mutableStateOf<Any?>(false) }
    val searchActive = remember { mutableStateOf<Any?>(false) }
    val selection = remember { mutableStateOf<Any?>(null) }
    val selectedPost = remember { mutableStateOf<Any?>(null) }
    val showPostMenu = remember { mutableStateOf<Any?>(false) }
    val selectedVideo = remember { mutableStateOf<Any?>(null) }
    val showVideoPanel = remember { mutableStateOf<Any?>(false) }
    val showDownloadDialog = remember { mutableStateOf<Any?>(false) }
    val showBottomSheet = remember { mutableStateOf<Any?>(false) }
    val sheetText = remember { mutableStateOf<Any?>("") }
    // Keyed on the view model, so it reruns only when a different one arrives, not on
    // recomposition; the empty check keeps a return to the screen from reloading the first page.
    LaunchedEffect(viewModel) {
        if (viewModel.posts.value.isEmpty()) {
            // With the first page, the remote settings: a newer version shows the update notice.
            val prefs = PreferenceStore()
            // ChangelogListener writes into sheetText and showBottomSheet, the same holders the
            // body receives for its bottom sheet.
            prefs.fetch(activity, ChangelogListener(prefs, activity, sheetText as MutableState<String?>, showBottomSheet as MutableState<Boolean?>))
            viewModel.load(true)
        }
        // Checked apart from the posts, so a missing avatar still loads when posts are already
        // there.
        if (viewModel.avatarUrl.value == null) viewModel.loadAvatar()
    }
    val dark = isSystemInDarkTheme()
    // Rebuilt only when one of these keys changes; the holders need not be keys, as they are the
    // same remembered objects on every recomposition.
    val topBar = remember(insets, viewModel, context, dark, activity, searchViewModel, keyboard) {
        FeedScaffoldContent(
            insets, viewModel, context, dark, activity, query as MutableState<String>, showSearch as MutableState<Boolean>,
            searchViewModel, keyboard, searchActive as MutableState<Boolean>,
        )
    }
    // Only the bottom inset reaches the body; the top bar gets the full insets.
    val bodyPadding = PaddingValues(bottom = insets.calculateBottomPadding())
    // Built anew on each recomposition, unlike the top bar, and given the same holders, so a
    // change made in one part shows in the other.
    val body = FeedScaffoldContent(
        activity, sheetState, showSearch, viewModel, refreshState, scope, listState, C0.D0(keyboard), y.K.of(bodyPadding), actions,
        selection, selectedPost, showPostMenu, selectedVideo, showVideoPanel, showDownloadDialog, searchActive,
        searchViewModel, searchViewModel.results as MutableState<Any?>, query, showBottomSheet, context, sheetText,
    )
    // One empty scope object is remembered and handed to the top bar's content each time it draws.
    val toolbarScope = remember { object : CollapsingToolbarScaffoldScope {} }
    // EnterAlways brings the bar back as soon as the list scrolls up, not only when it reaches the
    // top.
    CollapsingToolbarScaffold(
        modifier = Modifier.fillMaxSize(),
        state = toolbarState,
        scrollStrategy = ScrollStrategy.EnterAlways,
        toolbar = { topBar(toolbarScope) },
        body = rememberBlock(-1257061540, body),
    )
}
