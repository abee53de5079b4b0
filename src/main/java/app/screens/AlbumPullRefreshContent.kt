/*
 * Builds the video album screen in two layers from one composable lambda class. The
 * pull-to-refresh layer (mode 1) wraps everything in a refresh box whose callback is remembered
 * per activity and view model. That layer also performs any reload the view model has requested.
 * Its content is a mode-0 instance of the same class, built with the padding the refresh layer
 * receives as its argument. The mode-0 layer lays out a collapsing toolbar scaffold with a toolbar
 * lambda and an AlbumScaffoldContent body, passing the activity, view model, navigator and dialog
 * states down unchanged.
 */
package app.screens

import actions.RefreshAction
import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.collect.LayoutComposables
import app.coroutine.state.NavigatorState
import app.feed.FeedViewModel2
import app.feed.VideoViewModel
import com.vk.sdk.api.model.VKApiVideo
import lambdas.ComposableLambdas
import mm.vkvideofeeddownload.activity.VideoAlbumActivity
import refresh.RefreshLayout
import refresh.RefreshState
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.CollapsingToolbarScaffoldState
/**
 * The private constructor ties mode to what paddingOrRefreshState holds. Only the two constructors
 * below call it, so mode 0 always carries PaddingValues and mode 1 always carries a RefreshState.
 * The casts in invoke rely on that pairing.
 */
class AlbumScreenContent private constructor(
    val mode: Int,
    val toolbarState: CollapsingToolbarScaffoldState,
    val paddingOrRefreshState: Any,
    val albumActivity: VideoAlbumActivity,
    val viewModel: VideoViewModel,
    val navigator: NavigatorState,
    val repository: FeedViewModel2,
    val hostActivity: Activity,
    val scrollState: MutableState<Boolean>,
    val refreshState: MutableState<Boolean>,
    val videoState: MutableState<VKApiVideo?>,
    val shareDialogState: MutableState<Boolean>,
    val downloadDialogState: MutableState<Boolean>
) : (Any?, Composer, Int) -> Unit {

    /**
     * Mode-0 constructor for the scaffold layer. It takes the padding directly.
     */
    constructor(
        toolbarState: CollapsingToolbarScaffoldState,
        innerPadding: PaddingValues,
        albumActivity: VideoAlbumActivity,
        viewModel: VideoViewModel,
        navigator: NavigatorState,
        repository: FeedViewModel2,
        hostActivity: Activity,
        scrollState: MutableState<Boolean>,
        refreshState: MutableState<Boolean>,
        videoState: MutableState<VKApiVideo?>,
        shareDialogState: MutableState<Boolean>,
        downloadDialogState: MutableState<Boolean>
    ) : this(
        0,
        toolbarState,
        innerPadding,
        albumActivity,
        viewModel,
        navigator,
        repository,
        hostActivity,
        scrollState,
        refreshState,
        videoState,
        shareDialogState,
        downloadDialogState
    )

    /**
     * Mode-1 constructor. The RefreshState goes into paddingOrRefreshState, and the padding
     * arrives later as the invoke argument.
     */
    constructor(
        viewModel: VideoViewModel,
        albumActivity: VideoAlbumActivity,
        pullRefreshState: RefreshState,
        toolbarState: CollapsingToolbarScaffoldState,
        navigator: NavigatorState,
        repository: FeedViewModel2,
        hostActivity: Activity,
        scrollState: MutableState<Boolean>,
        refreshState: MutableState<Boolean>,
        videoState: MutableState<VKApiVideo?>,
        shareDialogState: MutableState<Boolean>,
        downloadDialogState: MutableState<Boolean>
    ) : this(
        1,
        toolbarState,
        pullRefreshState,
        albumActivity,
        viewModel,
        navigator,
        repository,
        hostActivity,
        scrollState,
        refreshState,
        videoState,
        shareDialogState,
        downloadDialogState
    )

    /**
     * target is read only in mode 1. Mode 0 ignores it and uses the padding it was built with.
     */
    override fun invoke(target: Any?, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Mode 0 reuses the previous scaffold when the flags masked with 0x11 equal 16 and
                // the composer is skipping.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxSize()
                    val scrollMode = ScrollStrategy.EnterAlwaysCollapsed
                    val innerPadding = paddingOrRefreshState as PaddingValues
                    // The toolbar lambda gets only the padding and the album activity. The body
                    // gets every collaborator, including the dialog states it reads and writes.
                    val toolbar = ComposableLambdas.rememberLambda(
                        -1154797274,
                        ButtonKt_rememberedContent(innerPadding, 2, albumActivity),
                        composer
                    )
                    val body = ComposableLambdas.rememberLambda(
                        -734992613,
                        AlbumScaffoldContent(
                            innerPadding,
                            viewModel,
                            albumActivity,
                            navigator,
                            repository,
                            hostActivity,
                            scrollState,
                            refreshState,
                            videoState,
                            shareDialogState,
                            downloadDialogState
                        ),
                        composer
                    )
                    LayoutComposables.collapsingToolbarScaffold(
                        modifier,
                        toolbarState,
                        scrollMode,
                        true,
                        null,
                        toolbar,
                        body,
                        composer,
                        1772934
                    )
                }
            }

            else -> {
                // If the caller left bits 6 clear, the composer compares the padding and adds 4 if
                // it changed or 2 if not. Example: changed 16 with equal padding gives dirty 18,
                // and 18 masked with 0x13 is 18, so the layer is skipped. With new padding dirty
                // is 20, which masks to 16, so it recomposes.
                val innerPadding = target as PaddingValues
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxSize()
                    // The refresh box is driven by the refreshing value read at this composition.
                    val isRefreshing = viewModel.isRefreshing.value

                    // The refresh callback is rebuilt only when the activity instance or the view
                    // model changes. Otherwise the remembered RefreshAction is passed again.
                    composer.startReplaceGroup(-1228952701)
                    val refreshChanged = composer.changedInstance(albumActivity) or composer.changed(viewModel)
                    var onRefresh = composer.rememberedValue()
                    if (refreshChanged || onRefresh == Composer.Empty) {
                        onRefresh = RefreshAction(albumActivity, 1, viewModel)
                        composer.updateRememberedValue(onRefresh)
                    }
                    composer.endReplaceGroup()

                    val pullRefreshState = paddingOrRefreshState as RefreshState
                    // The indicator receives the padding, view model and pull state. The box
                    // content is a mode-0 AlbumScreenContent built with this layer's padding, so
                    // both layers share one toolbar state and one set of dialog states.
                    val indicator = ComposableLambdas.rememberLambda(
                        1605534241,
                        RefreshIndicatorContent(innerPadding, viewModel, pullRefreshState, 1),
                        composer
                    )
                    RefreshLayout.box(
                        isRefreshing,
                        onRefresh as Function0<*>,
                        modifier,
                        pullRefreshState,
                        null,
                        indicator,
                        ComposableLambdas.rememberLambda(
                            1171570560,
                            AlbumScreenContent(
                                toolbarState,
                                innerPadding,
                                albumActivity,
                                viewModel,
                                navigator,
                                repository,
                                hostActivity,
                                scrollState,
                                refreshState,
                                videoState,
                                shareDialogState,
                                downloadDialogState
                            ),
                            composer
                        ),
                        composer,
                        1769856,
                        16
                    )

                    // Reload the album once the view model asks for it.
                    val reloadRequested = viewModel.reloadRequested
                    // The reload runs only while the flag is set. The owner is loaded only for
                    // albums not opened from a group. After that, either one album's videos or all
                    // videos are loaded, with true passed in both calls.
                    if (reloadRequested.value) {
                        if (!albumActivity.fromGroup) {
                            viewModel.loadOwner(albumActivity.ownerId.toString())
                        }
                        if (!albumActivity.allVideos) {
                            val ownerId = albumActivity.ownerId.toString()
                            viewModel.loadVideos(ownerId, albumActivity.albumId.toString(), true, albumActivity.fromGroup)
                        } else {
                            viewModel.loadAllVideos(true)
                        }
                        // Clearing the flag after the loads means later compositions do not start
                        // them again until the view model sets it anew.
                        reloadRequested.value = false
                    }
                }
            }
        }
    }
}
