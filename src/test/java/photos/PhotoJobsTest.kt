/*
 * Robolectric tests of the photo screens. PhotoAlbumsViewModel is driven with load calls, and its
 * observable state is polled with await until it settles; the album activity is driven through its
 * Compose semantics tree, and a feed action saves a photo into the public Downloads folder.
 * photosOf reads an owner's photos straight from the server's API as user 1001, so tests can
 * compare against the same items. The paging tests preset the model's flags or offset first, so
 * that a flag turning true proves an answer arrived.
 */
package photos

import androidx.compose.ui.semantics.getOrNull
import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.work.Configuration
import androidx.work.testing.WorkManagerTestInitHelper
import app.download.ui.FeedActionFunction
import app.feed.PhotoAlbumsViewModel
import app.media2.TaggedSlot
import com.vk.sdk.api.model.VKApiPhoto
import com.vk.sdk.api.model.o_2
import host.ServiceHost
import jobs.await
import jobs.awaitTexts
import jobs.composeRoot
import jobs.SignedIn
import jobs.texts
import listeners.DownloadListener
import mm.vkvideofeeddownload.App
import mm.vkvideofeeddownload.activity.PhotoAlbumActivity
import netconfig.ApiConfig
import netconfig.DefaultTransport
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.net.URL

/**
 * The photo jobs against the VK server stand-in: an owner's albums and photos (J14), the viewer's counter and its
 * download button (J15); then an owner with no albums and the last page of photos.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PhotoJobsTest {
    @get:Rule val session = SignedIn()
    /**
     * The getter reads session.server again on each use instead of keeping it from construction.
     */
    private val server get() = session.server
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Calls photos.getAll through server.api as user 1001 and wraps each object of the items array
     * in a VKApiPhoto, keeping the server's order; an answer that is not a JSONObject fails the
     * cast.
     */
    private fun photosOf(owner: Int): ArrayList<VKApiPhoto> {
        val items = server.api.call(1001, "photos.getAll", mapOf("owner_id" to "$owner")) as JSONObject
        val list = ArrayList<VKApiPhoto>()
        val array = items.getJSONArray("items")
        for (i in 0 until array.length()) list += VKApiPhoto(array.getJSONObject(i))
        return list
    }

    @Test
    fun ownersAlbumsAndPhotos() {
        val vm = PhotoAlbumsViewModel()
        vm.loadAlbums("1001", "user")
        // Waits for both the album list and ownerAlbumCount to reach 2 before the names are read.
        await(15_000) { vm.albums.value.size == 2 && vm.ownerAlbumCount.intValue == 2 }
        // The names are read through d after casting each album to o_2, and the cast fails for an
        // item of any other type.
        assertEquals(listOf("Summer", "Winter"), vm.albums.value.map { (it as o_2).d })
        // With an empty album id and (true, false) all 4 photos load. Album 101 with (true, true)
        // then gives 3, and totalCount follows to 3.
        vm.loadPhotos("1001", "", true, false)
        await(15_000) { vm.photos.value.size == 4 }
        assertEquals(4, vm.totalCount.intValue)
        vm.loadPhotos("1001", "101", true, true)
        await(15_000) { vm.photos.value.size == 3 && vm.totalCount.intValue == 3 }

    }

    @Test
    fun aProfilesPhotosShowInTheGridAndOpenInTheViewer() {
        val intent = Intent(context, PhotoAlbumActivity::class.java).putExtra("ids", "1001").putExtra("type", "user")
        val activity = Robolectric.buildActivity(PhotoAlbumActivity::class.java, intent).setup().get()
        // the albums row and the photos' header with their count
        awaitTexts(activity, "Summer", "Winter", "Photos ", "4", timeout = 15_000)
        // the grid's photo cells on screen (the owner's first photos): the second opens in the viewer at its place
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.ScrollToIndex) != null) n else n.children.firstNotNullOfOrNull(::find)
        // The search checks each parent before its children and stops at the first node that
        // exposes ScrollToIndex, as a lazy grid does.
        val grid = find(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)!!
        // Cells are the clickable leaf nodes, and cells[1] is the second of them in tree order;
        // the viewer must report it as 2 of 4.
        val cells = grid.children.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.children.isEmpty() }
        cells[1].config[SemanticsActions.OnClick].action!!.invoke()
        awaitTexts(activity, "2 of 4", timeout = 15_000)
    }

    @Test
    fun viewerCountsPagesAndSavesTheShownPhoto() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().build())
        val engine = TaggedSlot(context, ApiConfig(android.R.drawable.stat_sys_download, 126, true), DownloadListener { false },
            ServiceHost(DefaultTransport()))
        val photos = photosOf(1001)
        // The page state is 2 while the expected photo is photos[1], so page 2 pairs with the item
        // at index 1.
        val page = mutableIntStateOf(2)
        FeedActionFunction(photos, engine, page, 6).invoke()
        val second = photos[1]
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "photo1001_2.jpg")
        // The save finishes after invoke returns, so the file's existence is polled.
        await(15_000) { file.exists() }
        // The saved bytes must equal a direct download of the photo's photo_1280 URL, unchanged.
        assertArrayEquals(URL(second.photo_1280).readBytes(), file.readBytes())
    }

    @Test
    fun ownerWithNoAlbumsHasNoAlbumsRow() {
        val vm = PhotoAlbumsViewModel()
        // each answer sets its paging flag again
        vm.canLoadMore.value = false
        vm.hasMore.value = false
        vm.loadAlbums("1003", "user")
        vm.loadPhotos("1003", "", true, false)
        // Both paging flags were preset to false, so their turning true shows each answer came
        // back, and loading must also have ended.
        await(15_000) { vm.canLoadMore.value && vm.hasMore.value && !vm.loading.value }
        assertEquals(0, vm.albums.value.size)
        assertEquals(0, vm.ownerAlbumCount.intValue)
        assertEquals(0, vm.photos.value.size)
        assertEquals(0, vm.totalCount.intValue)
    }

    @Test
    fun lastPageOfPhotosEndsTheList() {
        val vm = PhotoAlbumsViewModel()
        // Offset 2 with hasMore false: the load starts past the first two photos, and hasMore
        // turning true signals that its answer came back.
        vm.photosOffset.intValue = 2
        vm.hasMore.value = false
        vm.loadPhotos("1001", "", false, false)
        await(15_000) { vm.hasMore.value }
        // the last page holds the owner's two last photos; the next one is past the end
        assertEquals(listOf(3, 4), vm.photos.value.map { (it as VKApiPhoto).id })
        // 52 is the preset 2 plus 50, not plus the 2 photos returned, so the offset moves by that
        // fixed step.
        assertEquals(52, vm.photosOffset.intValue)
        vm.hasMore.value = false
        vm.loadPhotos("1001", "", false, false)
        await(15_000) { vm.hasMore.value }
        // A load past the end adds nothing, and the list keeps the 2 photos it already held.
        assertEquals(2, vm.photos.value.size)
    }
}
