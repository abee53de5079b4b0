package app.photos

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.feed.PhotoAlbumsViewModel
import app.feed.ui.FeedContent
import app.feed.ui.PhotoGridContent
import app.feed.ui.PhotoSearchAction
import app.feed.ui.TitleContent
import app.screens.NavGraph
import com.vk.sdk.api.model.VKApiPhoto
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import mm.vkvideofeeddownload.App
import mm.vkvideofeeddownload.activity.PhotoAlbumActivity
import mm.vkvideofeeddownload.activity.PhotoViewMainActivity

/**
 * The photo screens: an owner's photos with their albums row ("photo"), all of the owner's albums ("album") and the
 * photo viewer ("photoview", also PhotoViewMainActivity's only screen). The other names of these screens
 * (app.album, app.albums, photoview.PhotoViewScreens) call these.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
object PhotoAlbumScreen {
    /** The "album" destination: every album of [ownerId] in a grid under the "Albums" bar, whose back goes back. */
    @JvmStatic
    fun content(
        insets: y.K, navigator: i3.x_2, viewModel: PhotoAlbumsViewModel, ownerId: String, listMode: Boolean,
        albumId: String, title: String, composer: Any?, changed: Int,
    ) = compose.call(composer) { Albums(insets, navigator, viewModel, ownerId) }

    /**
     * The "photo" destination: under the "Photos" bar (the album's name in list mode; back closes the activity),
     * the albums row (not in list mode) and the photos of [ownerId], or of album [albumId] in list mode, in a grid.
     * The first pass loads them (PhotoSearchAction); the cells load the next pages.
     */
    @JvmStatic
    fun photos(
        sharedScope: SharedTransitionScope, insets: y.K, navigator: i3.x_2, viewModel: PhotoAlbumsViewModel,
        ownerId: String, listMode: Boolean, albumId: String, title: String, type: String, activity: Activity,
        contentScope: AnimatedVisibilityScope, composer: Any?, changed: Int, changed1: Int,
    ) = compose.call(composer) {
        Photos(sharedScope, insets, navigator, viewModel, ownerId, listMode, albumId, title, type, activity, contentScope)
    }

    /**
     * The photo viewer: [photos] paged full width from [index], with the "n of N" counter, back, and the download
     * button that saves the shown photo. Back closes the activity when [closeFinishes] and the viewer is
     * PhotoViewMainActivity's own screen; in the album screen it goes back to the photos.
     */
    @JvmStatic
    fun show(
        sharedScope: SharedTransitionScope, activity: Activity, insets: PaddingValues, navigator: navigation.Navigator,
        photos: ArrayList<*>, index: Int, contentScope: AnimatedVisibilityScope, closeFinishes: Boolean,
        composer: Any?, changed: Int,
    ) = compose.call(composer) {
        Viewer(sharedScope, activity, insets, navigator as i3.x_2, photos, index, contentScope, closeFinishes)
    }

    @Composable
    private fun Albums(insets: y.K, navigator: i3.x_2, viewModel: PhotoAlbumsViewModel, ownerId: String) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val type = (context as? PhotoAlbumActivity)?.type.toString()
        CollapsingToolbarScaffold(
            Modifier.fillMaxSize(),
            rememberCollapsingToolbarScaffoldState(),
            ScrollStrategy.EnterAlways,
            toolbar = { TitleContent(insets, navigator, false, "", 0).a(this, compose.wrap(currentComposer), 0) },
        ) {
            val grid = remember(viewModel, ownerId, context, type) {
                NavGraph(viewModel.albums, viewModel, scope, ownerId, context, type, 2)
            }
            LazyVerticalGrid(
                columns = GridCells.Adaptive(125.dp),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(start = 10.dp, end = 10.dp, bottom = insets.calculateBottomPadding()),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                content = A.m_2.content<LazyGridScope.() -> Unit>(grid),
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Photos(
        sharedScope: SharedTransitionScope, insets: y.K, navigator: i3.x_2, viewModel: PhotoAlbumsViewModel,
        ownerId: String, listMode: Boolean, albumId: String, title: String, type: String, activity: Activity,
        contentScope: AnimatedVisibilityScope,
    ) {
        // Coming back from the viewer finds the photos loaded and keeps them.
        LaunchedEffect(viewModel, ownerId, albumId) {
            if (viewModel.photos.value.isEmpty()) {
                PhotoSearchAction(listMode, viewModel, ownerId, type, albumId).invoke()
            }
        }
        val scope = rememberCoroutineScope()
        CollapsingToolbarScaffold(
            Modifier.fillMaxSize(),
            rememberCollapsingToolbarScaffoldState(),
            ScrollStrategy.EnterAlways,
            toolbar = { TitleContent(insets, activity, listMode, title, 1).a(this, compose.wrap(currentComposer), 0) },
        ) {
            val grid = remember(viewModel, navigator, ownerId, albumId, sharedScope, contentScope, scope, listMode) {
                PhotoGridContent(
                    viewModel.albums as MutableState<SnapshotStateList<VKApiPhoto>>,
                    viewModel.photos as MutableState<SnapshotStateList<VKApiPhoto>>,
                    viewModel, navigator, ownerId, ownerId, albumId, contentScope, sharedScope, scope, listMode,
                )
            }
            LazyVerticalGrid(
                columns = GridCells.Adaptive(120.dp),
                modifier = Modifier.fillMaxSize(),
                state = rememberLazyGridState(),
                contentPadding = PaddingValues(bottom = insets.calculateBottomPadding()),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                content = grid,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Viewer(
        sharedScope: SharedTransitionScope, activity: Activity, insets: PaddingValues, navigator: i3.x_2,
        photos: ArrayList<*>, index: Int, contentScope: AnimatedVisibilityScope, closeFinishes: Boolean,
    ) {
        val page = remember { mutableIntStateOf(index + 1) }
        val engine = (activity.application as App).client
        FeedContent(
            photos as ArrayList<Any?>, index, sharedScope, contentScope, insets, page,
            closeFinishes && activity is PhotoViewMainActivity, activity, navigator, engine, 0,
        )()
    }
}
