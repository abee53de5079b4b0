package downloads

import android.app.Application
import android.content.Intent
import android.os.Environment
import android.widget.FrameLayout
import androidx.core.content.FileProvider
import app.download.ui.ItemHolder
import database.AppDatabase
import jobs.await
import kotlinx.coroutines.runBlocking
import mm.vkvideofeeddownload.activity.DownloadActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import vkserver.VkServer
import java.io.File

/** J21, DownloadActivity: its finished list holds a finished download, and a tap opens the file through the FileProvider. */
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

    @Test
    fun theFinishedListHoldsADownloadThatOpensThroughTheProvider() {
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
        val adapter = activity.adapter2!!
        await(what = "the finished list stays empty") { adapter.itemCount == 1 }
        // the row as the finished tab binds it
        val holder = adapter.createViewHolder(FrameLayout(activity), 0) as ItemHolder
        adapter.bindViewHolder(holder, 0)
        assertEquals("e.mp4", holder.binding.titleText.text.toString())
        assertEquals(String.format("%.2f %s", 2f, "KB"), holder.binding.infoText.text.toString())

        holder.binding.itemLayout.performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(FileProvider.getUriForFile(context, "mm.vkvideofeeddownload.provider", File(dir, "e.mp4")), open.data)
        assertTrue(open.data.toString().endsWith("/external/Download/e.mp4"))
        assertTrue(open.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
