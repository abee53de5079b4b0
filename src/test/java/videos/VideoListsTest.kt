package videos

import actions.RefreshAction
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.feed.FeedViewModel2
import app.feed.VideoViewModel
import app.feed.ui.FeedItemAction
import app.feed.ui.MenuActionLambda
import app.screens.AlbumPullRefreshContent
import app.screens.VideoAlbumLoader
import com.vk.sdk.api.model.VKApiVideo
import com.vk.sdk.api.model.o_2
import components.rememberAlbumState
import jobs.await
import jobs.awaitTexts
import jobs.idle
import jobs.composeRoot
import jobs.settle
import jobs.SignedIn
import jobs.signIn
import jobs.windowTexts
import mm.vkvideofeeddownload.activity.VideoAlbumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J17, the video lists of VideoAlbumActivity against the VK server stand-in: an owner's videos with the playlists,
 * one album's videos, the bookmarked videos, each paged; an empty album and the last page; the screen as the menu
 * opens it, and the download dialog's quality sheet; Watch later as the bookmarks header opens it, settled with its
 * one video and reloaded by a pull.
 */
// The menu tests open VideoAlbumActivity, which leaves state the download sheet test trips on: they run last.
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@Config(application = mm.vkvideofeeddownload.App::class)
class VideoListsTest {
    @get:Rule val session = SignedIn()
    private val server get() = session.server
    private val context: Application = RuntimeEnvironment.getApplication()

    /** The activity's fields as onCreate sets them from the extras, for the view-model level tests. */
    private fun albumActivity(ids: String, album: String, list: Boolean, fav: Boolean) = VideoAlbumActivity().apply {
        this.ids = ids
        this.album = album
        isList = list
        isFav = fav
    }

    /** What the list's last row starts: the next page (VideoAlbumLoader). */
    private fun nextPage(vm: VideoViewModel, activity: VideoAlbumActivity) {
        VideoAlbumLoader(vm, activity, null).invokeSuspend(Unit)
    }

    /** The activity whose composition hosts a menu or a cell: their taps start screens from an Activity context. */
    private fun host(): Activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun titles(vm: VideoViewModel) = vm.albumVideos.value.map { (it as VKApiVideo).title }

    @Test
    fun ownerVideosWithPlaylistsPagedToTheLastPage() {
        // a profile's videos (FeedActionFunction 1: "ids" only) load as the screen's first reload does
        val vm = VideoViewModel()
        val activity = albumActivity("576285297", "null", list = false, fav = false)
        vm.loadOwner(activity.ownerId.toString())
        vm.loadVideos(activity.ownerId.toString(), activity.albumId.toString(), true, activity.fromGroup)
        await { vm.albumVideos.value.size == 50 && vm.albums.value.size == 3 }
        assertEquals("Film night trailer", titles(vm)[0])
        assertEquals(60, vm.videoCount.intValue)
        assertEquals(3, vm.playlistCount.intValue)
        assertEquals(listOf("My Movie", "Classics", "Empty shelf"), vm.albums.value.map { (it as o_2).d })
        assertEquals(12, (vm.albums.value[0] as o_2).b)
        assertFalse(vm.isRefreshing.value)
        // the last page: 10 more, then an empty page that adds nothing
        nextPage(vm, activity)
        await { vm.albumVideos.value.size == 60 && !vm.isRefreshing.value }
        nextPage(vm, activity)
        await { vm.videoOffset.intValue == 150 }
        assertEquals(60, vm.albumVideos.value.size)
        assertEquals(60, titles(vm).toSet().size)
        assertFalse(vm.isRefreshing.value)
    }

    @Test
    fun oneAlbumsVideosFromItsPlaylistCell() {
        val vm = VideoViewModel()
        vm.loadOwner("576285297")
        await { vm.albums.value.size == 3 }
        // the playlist cell's click (FeedContentLambda kind 5) opens the album as a list
        val host = host()
        FeedItemAction("video", host, vm.albums.value[1] as o_2, "video").invoke()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(VideoAlbumActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("list", false))
        assertEquals("Classics", intent.getStringExtra("name"))
        val activity = albumActivity(intent.getStringExtra("ids")!!, intent.getStringExtra("album")!!, list = true, fav = false)
        val album = VideoViewModel()
        album.loadVideos(activity.ownerId.toString(), activity.albumId.toString(), true, activity.fromGroup)
        await { album.videoCount.intValue == 8 && !album.isAlbumsLoading.value }
        assertEquals(8, album.albumVideos.value.size)
        assertEquals((13..20).map { "Film #$it" }, titles(album))
    }

    @Test
    fun bookmarkedVideosPagedBy20() {
        sdk.Sdk.reset(context)
        signIn(server, "movies")
        val vm = VideoViewModel()
        val activity = albumActivity("", "", list = false, fav = true)
        vm.loadAllVideos(true)
        await { vm.albumVideos.value.size == 20 && !vm.isAlbumsLoading.value }
        assertEquals(25, vm.videoCount.intValue)
        assertEquals("Forest morning", titles(vm)[0])
        nextPage(vm, activity)
        await { vm.albumVideos.value.size == 25 }
        assertEquals(40, vm.videoOffset.intValue)
    }

    @Test
    fun anEmptyAlbum() {
        val vm = VideoViewModel()
        vm.setRefreshing(true)
        vm.loadVideos("576285297", "3", true, true)
        await { !vm.isRefreshing.value }
        assertTrue(vm.albumVideos.value.isEmpty())
        assertEquals(0, vm.videoCount.intValue)
        assertFalse(vm.isAlbumsLoading.value)
    }

    @Test
    fun viaMenuVideoWatchLater() {
        sdk.Sdk.reset(context)
        signIn(server, "movies")
        val host = host()
        MenuActionLambda(host, 1).invoke()
        val controller = Robolectric.buildActivity(VideoAlbumActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val activity = controller.get()
        val vm = ViewModelProvider(activity)[VideoViewModel::class.java]
        await { vm.albumVideos.value.size == 20 }
        controller.pause().stop().destroy()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theDownloadDialogOpensTheQualitySheet() {
        val host = Robolectric.buildActivity(VideoAlbumActivity::class.java, Intent(context, VideoAlbumActivity::class.java)
            .putExtra("ids", "-2001").putExtra("album", "1").putExtra("list", true).putExtra("name", "Best of nature")).setup().get()
        val vm = ViewModelProvider(host)[VideoViewModel::class.java]
        await { vm.albumVideos.value.size == 2 }
        val selected = mutableStateOf<Any?>(null)
        val download = mutableStateOf<Any?>(false)
        val share = mutableStateOf<Any?>(false)
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent {
            AlbumPullRefreshContent(
                PaddingValues(), vm, host, rememberPullToRefreshState(), rememberAlbumState(), rememberCoroutineScope(),
                FeedViewModel2(), screen, vm.albums, vm.albumVideos, selected, share as MutableState<Boolean>,
                download as MutableState<Boolean>,
            )
        }
        settle(500)
        // a card's download choice: the video, then the dialog's flag (VideoSelectCallback kind 0)
        app.screens.VideoSelectCallback(selected, share, download, 0).invoke(vm.albumVideos.value[0], false)
        // each quality the server has (720p to 144p) shows its size as the size loaders read it
        val sized = Regex("""(720|480|360|240|144)P  \d+[.,]\d\d (B|KB|MB)""")
        // the sheet is a window of its own
        await { windowTexts().count { sized.matches(it) } == 5 }
        assertTrue("Download" in windowTexts())
    }

    /** Whether the main looper has nothing left to run: no animation asks for frames, no answer or dispatch waits. */
    private fun looperIdle(): Boolean {
        idle(50)
        return shadowOf(Looper.getMainLooper()).isIdle
    }

    /** Watch later as the bookmarks header's arrow opens it, for vera, who has bookmarked one video. */
    private fun watchLater(): VideoAlbumActivity {
        sdk.Sdk.reset(context)
        signIn(server, "vera")
        val host = host()
        app.feed.ui.ClipboardLambda(host, 1).invoke()
        return Robolectric.buildActivity(VideoAlbumActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /** Whether an indeterminate progress indicator (a refresh or loading spinner) shows. */
    private fun spinning(activity: Activity): Boolean {
        val root = composeRoot(activity.window.decorView)!!.also { it.measureAndLayoutForTest() }
        fun find(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) ==
            ProgressBarRangeInfo.Indeterminate || n.children.any(::find)
        return find(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** Awaits the main looper idle with the video's title shown and no spinner (it ends idle, as the next test needs). */
    private fun awaitSettled(activity: Activity) = await(what = "never settled") {
        "River in spring" in awaitTexts(activity) && !spinning(activity) && looperIdle()
    }

    @Test
    fun watchLaterSettlesWithItsVideo() = awaitSettled(watchLater())

    @Test
    fun watchLaterReloadsOnAPull() {
        val activity = watchLater()
        awaitSettled(activity)
        // a finger drags the list down 400 px and lets go
        val view = composeRoot(activity.window.decorView) as View
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, view.width / 2f, y, 0)
            .also { view.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, 200f)
        for (i in 1..20) { idle(16); touch(MotionEvent.ACTION_MOVE, 200f + 20 * i) }
        touch(MotionEvent.ACTION_UP, 600f)
        await(what = "no reload") { server.api.calls.count { it == "1003 fave.get" } == 2 }
        awaitSettled(activity)
    }

    /** The album's scrolling list. */
    private fun list(activity: Activity): SemanticsNode? {
        val root = composeRoot(activity.window.decorView) ?: return null
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.ScrollToIndex) != null) n else n.children.firstNotNullOfOrNull(::find)
        return find(root.semanticsOwner.unmergedRootSemanticsNode)
    }
}
