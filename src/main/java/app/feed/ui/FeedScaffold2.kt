/*
 * Builds the body of a feed screen as a LazyColumn whose rows come from a remembered content
 * builder. Kind 0 shows a wall's list through WallListContent, and any other kind shows the main
 * feed through FeedListContent. The feed branch also sends a users.get request whenever the view
 * model's loading flag is raised. It then starts a coroutine effect built from the list state, the
 * input controller and the refresh flag. Both branches pass one shared set of MutableState flags
 * straight into their content builders.
 */
package app.feed.ui

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import app.api.ApiParams
import app.api.ApiRequest
import app.collect.Sdk
import app.feed.FeedViewModel
import app.feed.FeedViewModel2
import app.feed.ProfileRequestListener
import app.feed.WallViewModel
import app.navigation.Navigator
import app.platform.InputController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * title, subtitle and target are untyped because the two constructors store different things in
 * them. For the wall they hold a String, a String and a Navigator; for the feed they hold an
 * InputController and two MutableState<Boolean> flags. invoke casts them back according to kind.
 */
@Suppress("UNCHECKED_CAST")
class FeedScaffold2 private constructor(
    private val kind: Int,
    private val viewModel: ViewModel,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val refreshState: MutableState<Boolean>,
    private val title: Any?,
    private val insets: PaddingValues,
    private val nav: Activity,
    private val destination: FeedViewModel2,
    private val state: MutableState<Boolean>,
    private val onSelectionChange: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
    private val emptyState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val subtitle: Any?,
    private val target: Any?
) {
    // Feed list shown inside a PullToRefreshBox
    constructor(
        viewModel: FeedViewModel,
        scope: CoroutineScope,
        listState: LazyListState,
        refreshState: MutableState<Boolean>,
        input: InputController,
        insets: PaddingValues,
        nav: Activity,
        destination: FeedViewModel2,
        state: MutableState<Boolean>,
        onSelectionChange: MutableState<Boolean>,
        loading: MutableState<Boolean>,
        emptyState: MutableState<Boolean>,
        errorState: MutableState<Boolean>,
        subtitle: MutableState<Boolean>,
        target: MutableState<Boolean>
    ) : this(1, viewModel, scope, listState, refreshState, input, insets, nav, destination, state,
        onSelectionChange, loading, emptyState, errorState, subtitle, target)

    // Wall list shown inside a CollapsingToolbarScaffold
    constructor(
        insets: PaddingValues,
        listState: LazyListState,
        viewModel: WallViewModel,
        title: String,
        subtitle: String,
        target: Navigator,
        destination: FeedViewModel2,
        scope: CoroutineScope,
        nav: Activity,
        refreshState: MutableState<Boolean>,
        state: MutableState<Boolean>,
        onSelectionChange: MutableState<Boolean>,
        loading: MutableState<Boolean>,
        emptyState: MutableState<Boolean>,
        errorState: MutableState<Boolean>
    ) : this(0, viewModel, scope, listState, refreshState, title, insets, nav, destination, state,
        onSelectionChange, loading, emptyState, errorState, subtitle, target)

    @Composable
    operator fun invoke(receiver: Any)
    {
        when (kind) {
            0 -> {
                // Only bottom padding is applied; the top inset is not used here.
                val contentPadding = PaddingValues(bottom = insets.calculateBottomPadding())
                val wallViewModel = viewModel as WallViewModel
                val name = title as String
                val caption = subtitle as String
                val navigator = target as Navigator
                // The MutableState flags are left out of the keys, so the builder is rebuilt only
                // when the view model, texts, navigator, destination, scope or activity change.
                val content = remember(wallViewModel, name, caption, navigator, destination, scope, nav) {
                    WallListContent(wallViewModel, refreshState, name, caption, navigator, destination, scope, nav,
                        state, onSelectionChange, loading, emptyState, errorState)
                }
                LazyColumn(Modifier.fillMaxSize(), listState, contentPadding, content = content)
            }
            else -> {
                val activity = nav
                val feedViewModel = viewModel as FeedViewModel
                Column(Modifier.fillMaxSize()) {
                    val contentPadding = PaddingValues(bottom = insets.calculateBottomPadding())
                    // Keyed on four values, so the state flags and the subtitle flag passed in are
                    // the ones captured at the first build, until one of the keys changes.
                    val content = remember(activity, destination, feedViewModel, scope) {
                        FeedListContent(feedViewModel, state, scope, activity, destination, onSelectionChange,
                            loading, emptyState, errorState, subtitle as MutableState<Boolean>)
                    }
                    LazyColumn(Modifier.fillMaxSize(), listState, contentPadding, content = content)
                }
                // This check runs in the composition body, so it is evaluated again on every
                // recomposition of this branch.
                val placeholderContent = feedViewModel.loading
                // Reloads the user's photos once when requested
                if (placeholderContent.value) {
                    // Clearing the flag first means each true value triggers exactly one request,
                    // and setting it true again triggers another.
                    placeholderContent.value = false
                    feedViewModel.setLoading(true)
                    // With no session, the user_id parameter is null.
                    val session = Sdk.session()
                    val apiParams = ApiParams.create(
                        "user_id",
                        session?.userId, "fields", "photo_50, photo_100, photo_200"
                    )
                    val apiRequest = ApiRequest(
                        "users.get",
                        apiParams
                    )
                    // The response is handed to ProfileRequestListener with the feed view model
                    // and tag 1.
                    apiRequest.callback = ProfileRequestListener(feedViewModel, 1)
                    apiRequest.run()
                }
                val input = title as InputController
                // Rebuilt when listState, refreshState or the input controller changes. target is
                // cast back to the flag passed as the feed constructor's last argument.
                val scrollEffect = remember(listState, refreshState, input) {
                    ListScrollEffect(listState, input, target as MutableState<Boolean>, refreshState)
                }
                // Keyed on the effect object, so a rebuilt effect cancels the running coroutine
                // and starts the new one in the effect's CoroutineScope.
                LaunchedEffect(scrollEffect) { scrollEffect(this) }
            }
        }
    }
}
