/*
 * Runs real downloads against a local HTTP server that serves one fixed block of random bytes,
 * records every Range header it gets, and can stream slowly or ignore ranges. setUp wires a test
 * WorkManager, the service registry and a DownloadManager over the app's download DAO. Each test
 * starts a job through DownloadJob, LoadJob, CancelDownloadBlock or DownloadTagLookup, then polls
 * the DAO row with awaitRow until its status matches. Files land in a Download folder under the
 * cache directory. A ".temp" file beside each one holds the partial data.
 */
package downloads

import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.download.CancelDownloadBlock
import app.download.DownloadJob
import app.download.DownloadRequest
import app.download.LoadJob
import app.download3.DownloadTagLookup
import app.media2.TaggedSlot
import callbacks.ComposeContent
import com.sun.net.httpserver.HttpServer
import database.AppDatabase
import host.ServiceHost
import kotlinx.coroutines.runBlocking
import listeners.DownloadListener
import netconfig.ApiConfig
import netconfig.DefaultTransport
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import services.ServiceRegistry
import java.io.File
import java.net.InetSocketAddress
import java.util.Collections
import kotlin.random.Random

/** The download engine from TaggedSlot's jobs through WorkManager, DownloadWorker and FileDownloader to the `downloads` rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadEngineTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A fixed seed gives the same 400 KB on every run, so the downloaded files can be compared
     * byte for byte.
     */
    private val bytes = Random(7).nextBytes(400 * 1024)
    /**
     * Synchronized because the server's handler threads append to it while the test thread reads
     * it.
     */
    private val ranges = Collections.synchronizedList(ArrayList<String>())
    private lateinit var server: HttpServer
    private lateinit var manager: DownloadManager
    private lateinit var dir: File

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which url() reads back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val range = ex.requestHeaders.getFirst("Range")
            ranges += range ?: "none"
            // Any other path gets a 404 with no body, which failedDownloadKeepsItsReason depends
            // on.
            if (ex.requestURI.path != "/video.mp4" && ex.requestURI.path != "/whole.mp4") {
                ex.sendResponseHeaders(404, -1); ex.close(); return@createContext
            }
            // whole.mp4 is served by a server that ignores ranges
            val partial = range != null && ex.requestURI.path == "/video.mp4"
            // Expects an open range such as "bytes=1000-". That gives from = 1000 and a 206 whose
            // body is the remaining bytes.size - 1000 bytes.
            val from = if (partial) range!!.removePrefix("bytes=").removeSuffix("-").toInt() else 0
            if (partial) ex.responseHeaders.add("Content-Range", "bytes $from-${bytes.size - 1}/${bytes.size}")
            // whole.mp4 always answers 200 with the full body, even when a Range header was sent.
            ex.sendResponseHeaders(if (partial) 206 else 200, (bytes.size - from).toLong())
            try {
                ex.responseBody.use { out ->
                    // 4 KB every 50 ms: a 400 KB file takes 5 s, long enough to pause half-way.
                    var i = from
                    while (i < bytes.size) {
                        val n = minOf(4096, bytes.size - i)
                        out.write(bytes, i, n); out.flush(); i += n
                        // Only the "slow" query sleeps between chunks; every other download
                        // streams at full speed.
                        if (ex.requestURI.query == "slow") Thread.sleep(50)
                    }
                }
            } catch (e: java.io.IOException) {
                // the client went away (a pause)
            }
        }
        server.start()
        // WorkManager is set up for tests before DownloadManager takes its instance.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().build())
        ServiceRegistry.instance.register(ServiceHost(DefaultTransport()))
        manager = DownloadManager(
            context,
            AppDatabase.getInstance(context).downloadDao(),
            WorkManager.getInstance(context),
            ApiConfig(android.R.drawable.stat_sys_download, 126, true),
            DownloadListener { false },
        )
        dir = File(context.cacheDir, "Download").apply { mkdirs() }
    }

    @After
    fun tearDown() = server.stop(0)

    private fun url(name: String) = "http://127.0.0.1:${server.address.port}/$name"

    private fun start(url: String, fileName: String): Int {
        // The row is later found by the metadata "-1_2".
        val request = DownloadRequest(url, "-1_2", dir.path, fileName, "Video", 0, hashMapOf<Any, Any>("User-Agent" to ""), "-1_2", 32)
        runBlocking { DownloadJob(manager, request, null).invoke(this) }
        // The id is read from the request after the job has run.
        return request.taskId
    }

    /**
     * Each round runs the main looper so that main-thread work moves on, then reads the row. It
     * gives up after 20 s and puts the last row it read in the message.
     */
    private fun awaitRow(id: Int, what: String, test: (LazyItem) -> Boolean): LazyItem {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val row = runBlocking { manager.dao.getStatus(id) }
            if (row != null && test(row)) return row
            Thread.sleep(50)
        }
        throw AssertionError("row $id never got $what: ${runBlocking { manager.dao.getStatus(id) }}")
    }

    @Test
    fun downloadCompletesWithServedBytes() {
        val id = start(url("video.mp4"), "a.mp4")
        val row = awaitRow(id, "SUCCESS") { it.status == "SUCCESS" }
        assertArrayEquals(bytes, File(dir, "a.mp4").readBytes())
        // After success the partial file must be gone, and only the final name may remain.
        assertFalse(File(dir, "a.mp4.temp").exists())
        assertEquals(bytes.size.toLong(), row.totalBytes)
        assertEquals(bytes.size.toLong(), row.downloadedBytes)
        assertTrue(row.downloadedAt > 0)
        assertEquals(listOf(row), runBlocking { manager.dao.findByMetaData("-1_2") })
    }

    @Test
    fun pausedDownloadResumesByteExact() {
        val id = start(url("video.mp4?slow"), "b.mp4")
        // Waiting for PROGRESS on the slow URL makes sure the pause lands mid-transfer.
        awaitRow(id, "PROGRESS") { it.status == "PROGRESS" }
        runBlocking { CancelDownloadBlock(manager, id, null).invoke(this) }
        val paused = awaitRow(id, "PAUSED") { it.status == "PAUSED" }
        val partial = File(dir, "b.mp4.temp").length()
        // The partial file must hold at least 1 byte and fewer than the whole file, so the pause
        // stopped the transfer part-way.
        assertTrue("partial $partial", partial in 1 until bytes.size)
        assertFalse(File(dir, "b.mp4").exists())

        runBlocking { LoadJob(manager, id, null).invoke(this) }
        awaitRow(id, "SUCCESS") { it.status == "SUCCESS" }
        assertArrayEquals(bytes, File(dir, "b.mp4").readBytes())
        // The resumed request must ask for exactly the bytes already on disk. For example, a
        // 204800-byte temp file gives "bytes=204800-", and the joined file must still match byte
        // for byte.
        assertEquals("bytes=$partial-", ranges.last())
        assertEquals("RESUME", runBlocking { manager.dao.getStatus(id) }!!.userAction)
        // The paused row's count may trail the temp file's length but never exceed it.
        assertTrue(paused.downloadedBytes in 1..partial)
    }

    @Test
    fun aWholeAnswerToARangeReplacesThePartialFile() {
        // A 1000-byte temp file makes the job send "bytes=1000-". The server ignores the range and
        // answers 200 with the full body, and the final file must equal the served bytes alone,
        // without the 1000 zeros.
        File(dir, "e.mp4.temp").writeBytes(ByteArray(1000))
        val id = start(url("whole.mp4"), "e.mp4")
        awaitRow(id, "SUCCESS") { it.status == "SUCCESS" }
        assertEquals("bytes=1000-", ranges.last())
        assertArrayEquals(bytes, File(dir, "e.mp4").readBytes())
    }

    @Test
    fun theSheetsLookupTellsADownloadedVideoApart() {
        val slot = TaggedSlot(9, manager)
        val reports = Collections.synchronizedList(ArrayList<Pair<LazyItem?, Boolean>>())
        val report = object : ComposeContent {
            override fun report(item: LazyItem?, url: String, alreadyDownloaded: Boolean) { reports += item to alreadyDownloaded }
        }
        // The first lookup for "5_7" finds no row, so it reports (null, false) and starts a
        // download. The row appears asynchronously, hence the polling loop below.
        runBlocking(kotlinx.coroutines.Dispatchers.IO) { DownloadTagLookup(slot, "5_7", report, url("video.mp4"), "d.mp4", dir.path) }
        assertEquals(listOf<Pair<LazyItem?, Boolean>>(null to false), reports.toList())
        val end = System.currentTimeMillis() + 10_000
        while (runBlocking { manager.dao.findByMetaData("5_7") }.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        val id = runBlocking { manager.dao.findByMetaData("5_7") }.single().id
        awaitRow(id, "SUCCESS") { it.status == "SUCCESS" }
        val requests = ranges.size

        // The second lookup must report the existing row as already downloaded and must send no
        // request, which the unchanged count of recorded ranges shows.
        runBlocking(kotlinx.coroutines.Dispatchers.IO) { DownloadTagLookup(slot, "5_7", report, url("video.mp4"), "d.mp4", dir.path) }
        assertTrue(reports[1].second)
        assertEquals(id, reports[1].first!!.id)
        assertEquals(requests, ranges.size)
        assertArrayEquals(bytes, File(dir, "d.mp4").readBytes())
    }

    @Test
    fun failedDownloadKeepsItsReason() {
        val id = start(url("gone.mp4"), "c.mp4")
        val row = awaitRow(id, "FAILED") { it.status == "FAILED" }
        // The failure reason must keep the 404 response code, and no final file may be created.
        assertTrue(row.failureReason, row.failureReason.contains("response code: 404"))
        assertFalse(File(dir, "c.mp4").exists())
    }
}
