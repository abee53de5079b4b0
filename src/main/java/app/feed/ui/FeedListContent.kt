@file:Suppress("UNCHECKED_CAST")

package app.feed.ui

import android.app.Activity
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.feed.FeedViewModel
import app.feed.FeedViewModel2
import app.feed.actions.PostStatesAction
import app.profile.LocalProfileArgs
import app.vkfeed.PostCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A profile's wall as the pull-to-refresh box's content (FeedScreenContent kind 1): its posts in a list, the next
 * page asked for when the last one shows. A post's menu choice is stored in [selectedVideo]'s holder and raises
 * [showPostMenu]; a tapped video the player does not open is stored in [selectedVideo] and raises
 * [showReportMenu] (true) or [showDownloadPanel] (false).
 */
fun FeedListContent(
    contentPadding: PaddingValues,
    viewModel: FeedViewModel,
    scope: CoroutineScope,
    activity: Activity,
    actions: FeedViewModel2,
    showReportMenu: MutableState<*>,
    showDownloadPanel: MutableState<*>,
    selectedVideo: MutableState<*>,
    showPostMenu: MutableState<*>,
): @Composable BoxScope.() -> Unit = {
    val onPostSelected = remember { PostStateAction(selectedVideo, showPostMenu, 1) }
    val onVideoSelected = remember { PostStatesAction(selectedVideo, showReportMenu, showDownloadPanel, 2) }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = contentPadding) {
        wallItems(this, viewModel, scope, activity, actions, onPostSelected, onVideoSelected)
    }
}

/**
 * A profile's wall as list items (FeedScaffold2's feed layout): its posts, the next page asked for when the last
 * one shows. The layout keeps no post or video selection, so the cards' menu and video choices change nothing.
 */
fun FeedListContent(
    viewModel: FeedViewModel,
    state: MutableState<Boolean>,
    scope: CoroutineScope,
    activity: Activity,
    actions: FeedViewModel2,
    onSelectionChange: MutableState<Boolean>,
    loading: MutableState<Boolean>,
    emptyState: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
    subtitle: MutableState<Boolean>,
): LazyListScope.() -> Unit = {
    wallItems(this, viewModel, scope, activity, actions, { _: Any?, _: Any? -> }, { _: Any?, _: Any? -> })
}

private fun wallItems(
    list: LazyListScope, viewModel: FeedViewModel, scope: CoroutineScope, activity: Activity,
    actions: FeedViewModel2, onPostSelected: Any, onVideoSelected: Any,
) {
    val posts = viewModel.wallPosts.value
    list.items(posts.size) { index ->
        // The profile's id (its owner id: negative for a community), from the profile page around the list.
        val profileId = LocalProfileArgs.current?.ids ?: ""
        val post = posts[index]
        val author = post.feedAuthor
        if (author != null && author.photo != null && author.name != null) {
            PostCard(activity, post, profileId.replace("-", ""), actions, false, onPostSelected, onVideoSelected)
        }
        if (index == posts.size - 1 && viewModel.hasMoreUsers.value &&
            viewModel.usersOffset.intValue > viewModel.wallOffset.intValue
        ) {
            val next = remember(viewModel, profileId) { LoadAlbumCoroutine(viewModel, profileId, null) }
            scope.launch(block = next as suspend CoroutineScope.() -> Unit)
        }
    }
}
