/*
 * Builds the newsfeed screen's top area. The composable invoke lays out a toolbar row holding the
 * avatar, the search field and an action button. The three-argument invoke emits a column that
 * switches between feed content and video search content, then shows whichever dialog, panel or
 * bottom sheet its flag requests. The secondary constructor feeds the primary one from its own
 * arguments and fills the lateinit fields that the three-argument invoke reads, so that invoke
 * needs an instance built through it. Through that constructor, showSearch also serves as
 * filterEnabled, so a search submitted with text switches the body from feed to search results.
 */
package app.feed.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.components.SearchField
import app.components.borderBrush
import app.components.borderWidth
import app.feed.NewsfeedViewModel
import app.feed.VideoSearchViewModel
import app.image.AvatarImage
import app.screens.StateUpdate
import me.onebone.toolbar.CollapsingToolbarScaffoldScope
import app.actions.StateAction
import app.dialogs.VideoDialogs
import app.feed.FeedActionsViewModel
import app.download.ui.StateSetter
import app.home.StatefulContent
import app.video.VideoMapper
import com.vk.sdk.api.model.VKApiVideo
import com.vk.sdk.api.model.VkFeedPost

class FeedScaffoldContent(
    private val insets: PaddingValues,
    private val viewModel: NewsfeedViewModel,
    private val context: Context,
    private val isDarkTheme: Boolean,
    private val activity: Activity,
    private val query: MutableState<String>,
    private val filterEnabled: MutableState<Boolean>,
    private val sourceRepository: VideoSearchViewModel,
    private val keyboardController: SoftwareKeyboardController?,
    private val loading: MutableState<Boolean>
) : (me.onebone.toolbar.CollapsingToolbarScaffoldScope, Q.p_2, Int) -> Unit {
    /**
     * These fields are set only by the secondary constructor; reading any of them on an instance
     * made with the primary constructor alone throws UninitializedPropertyAccessException.
     */
    private lateinit var sheetState: M.k1_2
    private lateinit var showSearch: Q.a0_2
    private lateinit var pullToRefreshState: O.s_2
    private lateinit var scope: w6.e_2
    private lateinit var listState: z.r_2
    private lateinit var platformController: C0.g1_2
    private lateinit var contentPadding: y.K
    private lateinit var actionsViewModel: FeedActionsViewModel
    private lateinit var selectionState: Q.a0_2
    private lateinit var selectedPost: Q.a0_2
    private lateinit var showPostMenu: Q.a0_2
    private lateinit var selectedVideo: Q.a0_2
    private lateinit var showVideoPanel: Q.a0_2
    private lateinit var showDownloadDialog: Q.a0_2
    private lateinit var optionsState: Q.a0_2
    private lateinit var searchViewModel: VideoSearchViewModel
    private lateinit var searchResults: Q.a0_2
    private lateinit var searchState: Q.a0_2
    private lateinit var showBottomSheet: Q.a0_2
    private lateinit var sheetItem: Q.a0_2

    /** Body of the collapsing toolbar scaffold: feed or search content plus the dialogs and the bottom sheet. */
    constructor(
        activity: Activity,
        sheetState: M.k1_2,
        showSearch: Q.a0_2,
        viewModel: NewsfeedViewModel,
        pullToRefreshState: O.s_2,
        scope: w6.e_2,
        listState: z.r_2,
        platformController: C0.g1_2,
        contentPadding: y.K,
        actionsViewModel: FeedActionsViewModel,
        selectionState: Q.a0_2,
        selectedPost: Q.a0_2,
        showPostMenu: Q.a0_2,
        selectedVideo: Q.a0_2,
        showVideoPanel: Q.a0_2,
        showDownloadDialog: Q.a0_2,
        optionsState: Q.a0_2,
        searchViewModel: VideoSearchViewModel,
        searchResults: Q.a0_2,
        searchState: Q.a0_2,
        showBottomSheet: Q.a0_2,
        context: Context,
        sheetItem: Q.a0_2
    ) : this(
        contentPadding, viewModel, context, false, activity, searchState as MutableState<String>,
        showSearch as MutableState<Boolean>, searchViewModel, platformController, optionsState as MutableState<Boolean>
    ) {
        // By this point the primary constructor has already received contentPadding as insets,
        // searchState as query, showSearch as filterEnabled, platformController as
        // keyboardController and optionsState as loading, with isDarkTheme fixed at false. The
        // same objects are therefore reachable through both sets of fields.
        this.sheetState = sheetState
        this.showSearch = showSearch
        this.pullToRefreshState = pullToRefreshState
        this.scope = scope
        this.listState = listState
        this.platformController = platformController
        this.contentPadding = contentPadding
        this.actionsViewModel = actionsViewModel
        this.selectionState = selectionState
        this.selectedPost = selectedPost
        this.showPostMenu = showPostMenu
        this.selectedVideo = selectedVideo
        this.showVideoPanel = showVideoPanel
        this.showDownloadDialog = showDownloadDialog
        this.optionsState = optionsState
        this.searchViewModel = searchViewModel
        this.searchResults = searchResults
        this.searchState = searchState
        this.showBottomSheet = showBottomSheet
        this.sheetItem = sheetItem
    }

    @Composable
    operator fun invoke(toolbarScope: CollapsingToolbarScaffoldScope) {
        // The top padding comes from the insets, followed by a fixed 70 dp height; with a 24 dp
        // top inset, the row's content starts 24 dp down.
        Row(
            modifier = Modifier
                .padding(top = insets.calculateTopPadding())
                .fillMaxWidth()
                .height(70.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(10.dp))
            // Reading avatarUrl.value here means a new avatar URL recomposes this row.
            val avatarUrl = viewModel.avatarUrl.value
            val brush = borderBrush()
            // Remembered per context, so the click handler is rebuilt only when the context
            // changes.
            val onAvatarClick = remember(context) { ContextAction(context, 2) }
            // The border is drawn first, then the image is clipped to a circle and padded by
            // borderWidth, so the image sits inside the border ring.
            AvatarImage(
                avatarUrl,
                Modifier
                    .size(50.dp)
                    .border(borderWidth, brush, CircleShape)
                    .clip(CircleShape)
                    .padding(borderWidth)
                    .clickable(onClick = onAvatarClick)
            )
            Spacer(Modifier.width(10.dp))
            // weight(1f) gives the search box all the width left after the avatar, the spacers and
            // the action button. An instance made through the secondary constructor has
            // isDarkTheme false, so it always gets LightGray.
            Box(
                Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(20.dp))
                    .background(if (isDarkTheme) Color.DarkGray else Color.LightGray, RectangleShape)
            ) {
                val text = query.value
                // Remembered per query state object, so typing does not create a new handler.
                val onQueryChange = remember(query) { StateUpdate(query, 15) }
                // Submitting runs FeedListBuilder kind 2. With text in query, it sets loading to
                // false and filterEnabled to true, then starts the video search; with no text, it
                // sets both to false. The handler is rebuilt when any of the four keys changes.
                val onSearch = remember(query, filterEnabled, sourceRepository, keyboardController) {
                    FeedListBuilder(sourceRepository, keyboardController, query, loading, filterEnabled)
                }
                val active = loading.value
                // Remembered without keys over loading, the same state that is read as active just
                // above.
                val onActiveChange = remember { StateUpdate(loading, 16) }
                SearchField(
                    text,
                    onQueryChange,
                    onSearch,
                    active,
                    onActiveChange,
                    null,
                    false,
                    rememberComposableLambda(1679414304, true, ThemedContent(isDarkTheme, 2)),
                    FeedComposables.trailingIcon,
                    rememberComposableLambda(
                        1884368290,
                        true,
                        SearchPanel(filterEnabled, keyboardController, query, loading)
                    )
                )
            }
            Spacer(Modifier.width(10.dp))
            // Remembered per activity, in the same way as the avatar handler is remembered per
            // context.
            val onActionClick = remember(activity) { ActivityAction(activity, 1) }
            IconButton(onClick = onActionClick, content = FeedComposables.actionIcon)
            Spacer(Modifier.width(8.dp))
        }
    }


    /**
     * Everything below is emitted in a fixed order: the feed content, the search content, the
     * download dialog, the post menu, the video panel and the bottom sheet. Each flag is read on
     * every call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(toolbarScope: me.onebone.toolbar.CollapsingToolbarScaffoldScope, composer: Q.p_2, changed: Int) {
        val fillModifier = androidx.compose.foundation.layout.c_2.c
        // Column node emitted inline
        val measurePolicy = y.r_2.a(y.j_2.b, c0.b_2.m, composer, 0)
        val compoundKeyHash = composer.P
        val localMap = composer.m()
        val materializedModifier = c0.a_2.d(composer, fillModifier)
        val nodeFactory = B0.i.b
        composer.d0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.m0()
        }
        Q.d_2.X(composer, B0.i.f, measurePolicy)
        Q.d_2.X(composer, B0.i.e, localMap)
        val setCompoundKeyHash = B0.i.i
        if (composer.O || composer.P() != compoundKeyHash) {
            com.ironsource.F_2.p(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
        }
        Q.d_2.X(composer, B0.i.c, materializedModifier)
        val columnScope = y.u_2.a
        // feedVisible and searchVisible are opposites of the same showSearch value, so exactly one
        // of the two M3.e_2.b calls below receives true.
        val feedVisible = !(showSearch.value as Boolean)
        // The feed lambda receives the pull-to-refresh state, the list state and all the post
        // dialog flags; the search lambda below receives the search view model, the results and
        // the search state.
        val feedContent = Y.b_2.b(
            1643952559,
            AnimatedContentLambda(
                viewModel,
                pullToRefreshState,
                scope,
                listState,
                showSearch,
                platformController,
                contentPadding,
                activity,
                actionsViewModel,
                selectionState,
                selectedPost,
                showPostMenu,
                selectedVideo,
                showVideoPanel,
                showDownloadDialog,
                optionsState
            ),
            composer
        )
        M3.e_2.b(columnScope, feedVisible, null, null, null, null, feedContent, composer, 1572870)
        val searchVisible = showSearch.value as Boolean
        M3.e_2.b(
            columnScope,
            searchVisible,
            null,
            null,
            null,
            null,
            Y.b_2.b(
                -1131183464,
                SearchContent(
                    searchViewModel,
                    pullToRefreshState,
                    showSearch,
                    platformController,
                    searchResults,
                    contentPadding,
                    scope,
                    activity,
                    actionsViewModel,
                    searchState,
                    selectedVideo,
                    showVideoPanel,
                    showDownloadDialog,
                    optionsState
                ),
                composer
            ),
            composer,
            1572870
        )
        // Each Z call from here has a matching r(false) on every path, whether or not its flag is
        // set; a new branch must keep that pairing.
        composer.Z(-82305851)
        val downloadDialogShown = showDownloadDialog.value as Boolean
        val empty = Q.l_2.a
        // Example: the flag is true but VideoMapper gives null for the selected video, so no
        // dialog is shown and showDownloadDialog is set back to false; the next call then skips
        // this block.
        if (downloadDialogShown) {
            val videoItem = VideoMapper.toVideoItem(selectedVideo.value as VKApiVideo?)
            if (videoItem != null) {
                composer.Z(-82299877)
                // A StateSetter is constructed only when P() returns the sentinel empty, and is
                // then passed to j0; otherwise the object that P() returned serves as onDismiss,
                // so no new handler is built.
                var onDismiss = composer.P()
                if (onDismiss === empty) {
                    onDismiss = StateSetter(showDownloadDialog, 17)
                    composer.j0(onDismiss)
                }
                composer.r(false)
                VideoDialogs.DownloadDialog(videoItem, activity, onDismiss, composer, 384)
            } else {
                showDownloadDialog.value = false
            }
        }
        composer.r(false)
        composer.Z(-82293873)
        if (showPostMenu.value as Boolean) {
            // The selected post may be null and is passed to FeedPostReportMenu as it is.
            val post = selectedPost.value as VkFeedPost?
            composer.Z(-82291533)
            // Same handler pattern as the download dialog's, but over showPostMenu.
            var onDismiss = composer.P()
            if (onDismiss === empty) {
                onDismiss = StateSetter(showPostMenu, 18)
                composer.j0(onDismiss)
            }
            composer.r(false)
            VideoDialogs.FeedPostReportMenu(post, onDismiss, composer, 48)
        }
        composer.r(false)
        composer.Z(-82288352)
        if (showVideoPanel.value as Boolean) {
            // Mirrors the download dialog: a null video item clears showVideoPanel instead of
            // showing the panel.
            val videoItem = VideoMapper.toVideoItem(selectedVideo.value as VKApiVideo?)
            if (videoItem != null) {
                composer.Z(-82282691)
                var onDismiss = composer.P()
                if (onDismiss === empty) {
                    onDismiss = StateSetter(showVideoPanel, 19)
                    composer.j0(onDismiss)
                }
                composer.r(false)
                VideoDialogs.DownloadPanel(videoItem, onDismiss, composer, 48)
            } else {
                showVideoPanel.value = false
            }
        }
        composer.r(false)
        composer.Z(-82274342)
        // The sheet is emitted only while showBottomSheet is true. Its dismiss handler and its
        // content both receive that same state, and sheetState is the one given to the secondary
        // constructor.
        if (showBottomSheet.value as Boolean) {
            composer.Z(-82273539)
            var onDismissRequest = composer.P()
            if (onDismissRequest === empty) {
                onDismissRequest = StateAction(showBottomSheet, 9)
                composer.j0(onDismissRequest)
            }
            composer.r(false)
            val sheetContent = Y.b_2.b(328410550, StatefulContent(context, sheetItem, showBottomSheet, 7), composer)
            M.E0_2.a(
                onDismissRequest as () -> Unit,
                null,
                sheetState,
                0.0f,
                null,
                0L,
                0L,
                0.0f,
                0L,
                null,
                null,
                null,
                sheetContent,
                composer,
                6,
                384
            )
        }
        composer.r(false)
        composer.r(true)
    }
}
