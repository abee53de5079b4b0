package downloads

import android.app.Application
import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import database.AppDatabase
import jobs.await
import jobs.click
import jobs.composeRoot
import jobs.idle
import jobs.windowTexts
import jobs.windowViews
import mm.vkvideofeeddownload.R
import kotlinx.coroutines.runBlocking
import mm.vkvideofeeddownload.activity.DownloadActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowEnvironment
import vkserver.VkServer
import java.io.File

/** J21, DownloadActivity: the Finished tab shows a finished download; a tap opens it through the FileProvider, its menu clears it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = mm.vkvideofeeddownload.App::class)
class DownloadScreenTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: VkServer

    @Before
    fun start() {
        // as on a device, Downloads lies in the external storage (the host keeps the two apart)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        server = VkServer.startForApp()
    }

    @After
    fun stop() {
        server.stop()
        sdk.Sdk.reset(context)
    }

    /** The views under [v] that [match]. */
    private fun views(v: View, match: (View) -> Boolean): List<View> =
        (if (match(v)) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), match) } } ?: emptyList())

    /** Lays every window's compose content out (the host draws no frames) and gives their roots. */
    private fun roots(): List<ViewRootForTest> {
        return windowViews().flatMap { views(it) { v -> v is ViewRootForTest } }
            .map { (it as ViewRootForTest).apply { measureAndLayoutForTest() } }
    }

    /** Taps the first node in [roots] with an OnClick action that shows [text] or sits above it; with no text, the first one. */
    private fun tap(roots: List<ViewRootForTest>, text: String? = null) {
        fun find(n: SemanticsNode): SemanticsNode? =
            if (text == null && n.config.getOrNull(SemanticsActions.OnClick) != null) n
            else if (text != null && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true)
                generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
            else n.children.firstNotNullOfOrNull(::find)
        val node = roots.firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        assertNotNull("nothing to tap for $text", node)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle(50)
    }

    @Test
    fun theFinishedTabShowsADownloadThatOpensAndClearsFromItsMenu() {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        File(dir, "e.mp4").writeBytes(ByteArray(2048) { it.toByte() })
        // the app's download database (one per process) holds this one download only
        val dao = AppDatabase.getInstance(context).downloadDao()
        runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            dao.database.clearAllTables()
            dao.insert(
                LazyItem("http://127.0.0.1/e.mp4", dir.path, "e.mp4", "Video", 41, "{}", 1L, "SUCCESS", 2048L, 2048L, 0f,
                    "", 0L, "", "START", "5_7", "", 2L),
            )
        }
        val activity = Robolectric.buildActivity(DownloadActivity::class.java).setup().get()
        click(activity, "Finished")
        // the row as the tab shows it: name and size
        val shown = { views(activity.window.decorView) { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }
        await(what = "the finished row does not show") { roots(); "e.mp4" in shown() }
        assertTrue(String.format("%.2f %s", 2f, "KB") in shown())

        views(activity.window.decorView) { it.id == R.id.item_layout }.single().performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(FileProvider.getUriForFile(context, "mm.vkvideofeeddownload.provider", File(dir, "e.mp4")), open.data)
        assertTrue(open.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        // the row's menu: its button, then Clear Download, which takes the row off the list. The menu's popup asks
        // for a frame on every frame; paused, the host gives frames only as the looper's clock moves on.
        ShadowChoreographer.setPaused(true)
        tap(listOf(composeRoot(views(activity.window.decorView) { it.id == R.id.more_button }.single())!!))
        await(what = "the menu does not open") { roots(); "Clear Download" in windowTexts() }
        tap(roots(), "Clear Download")
        await(what = "the row stays") { roots(); "e.mp4" !in shown() }
    }
}
