/*
 * Robolectric tests that open PlayerActivity with the intent a video tap builds, wait on the
 * static PlayerActivity.player, and check the stream it picks, its views and its controls. Each
 * opened controller is kept so that the @After step can pause, stop and destroy it and then clear
 * media3's decoder cache before the next test. video() fetches a video's JSON from the server over
 * HTTP as user 1001, so the player is fed what the API returns. One test registers a software AVC
 * decoder so that the player can report video tracks as supported.
 */
package player

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.media3.common.Player
import androidx.media3.ui.TrackSelectionView
import app.player2.VideoInfoObserver
import com.vk.sdk.api.model.VKApiVideo
import jobs.await
import jobs.SignedIn
import mm.vkvideofeeddownload.player.PlayerActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The video player (J18) against the VK server stand-in: opening a video loads it with video.get, picks its stream
 * and plays it to the ready state; the stream choice (HLS, else the best mp4, else none); the quality dialog
 * switches the HLS variant; the resize toggle; the playback mode survives a restart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerJobTest {
    @get:Rule val session = SignedIn()
    /**
     * The getter reads session.server again on each use, so the URL and token always come from the
     * rule's current server.
     */
    private val server get() = session.server
    private val context: Application = RuntimeEnvironment.getApplication()
    private val controllers = ArrayList<ActivityController<PlayerActivity>>()

    @After
    fun stop() {
        controllers.forEach { it.pause().stop().destroy() }
        // Clearing the cache after teardown stops one test's decoder list, such as the added AVC
        // codec, from being reused by the next.
        androidx.media3.exoplayer.mediacodec.MediaCodecUtil.clearDecoderInfoCache()
    }

    private fun video(owner: Int, id: Int): VKApiVideo {
        // A real HTTP GET on method/video.get with user 1001's token and version 5.199. The first
        // element of response.items becomes the video, and an empty list throws.
        val json = JSONObject(java.net.URL("${server.url}method/video.get?videos=${owner}_$id&access_token=${server.api.token(1001)}&v=5.199").readText())
        return VKApiVideo(json.getJSONObject("response").getJSONArray("items").getJSONObject(0))
    }

    /** The intent a tap on the video starts. */
    private fun intentFor(video: VKApiVideo): Intent =
        Intent(context, PlayerActivity::class.java).putExtra("video", mapping.VideoMapper.toPlayerVideo(video)).putExtra("owner_id", null as String?)

    private fun open(intent: Intent): PlayerActivity {
        // setup() takes the activity through create, start and resume and makes it visible; the
        // controller is saved for teardown.
        val controller = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        controllers.add(controller)
        return controller.get()
    }

    @Test
    fun opensTheVideoAndPlaysItsBestMp4() {
        val activity = open(intentFor(video(-2001, 2)))
        // player is static and set by the activity, so the null-safe call is needed until it
        // exists.
        await(20_000, step = 0) { PlayerActivity.player?.playbackState == Player.STATE_READY }
        assertEquals("${server.url}media/video-2001_2_720.mp4", activity.playbackSettings.uri.toString())
        assertEquals("Nature Films", activity.authorNameView.text.toString())
        assertEquals("River in spring", activity.videoTitleView.text.toString())
        assertEquals(View.VISIBLE, activity.detailsView.visibility)
        assertEquals(65_000L, PlayerActivity.player!!.duration)
        // held back until ready, then played
        assertTrue(PlayerActivity.player!!.playWhenReady)
        assertEquals(View.GONE, activity.loadingView.visibility)
        // play/pause
        activity.findViewById<View>(androidx.media3.ui.R.id.exo_play_pause).performClick()
        assertFalse(PlayerActivity.player!!.playWhenReady)
        activity.findViewById<View>(androidx.media3.ui.R.id.exo_play_pause).performClick()
        assertTrue(PlayerActivity.player!!.playWhenReady)
        // close
        activity.findViewById<View>(mm.vkvideofeeddownload.R.id.player_close).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun choosesHlsElseTheBestMp4ElseNothing() {
        // a video the server does not have: nothing arrives, so only the observer below sets the stream
        val unknown = video(-2001, 2).also { it.id = 99 }
        val activity = open(intentFor(unknown))
        // The observer is built by hand over the activity's own views and view model, so onChanged
        // can be fed made-up videos directly.
        val observer = VideoInfoObserver(activity, null, activity.findViewById(mm.vkvideofeeddownload.R.id.player_author),
            activity.findViewById(mm.vkvideofeeddownload.R.id.player_download), activity.viewModel,
            activity.findViewById(mm.vkvideofeeddownload.R.id.player_error_title), activity.findViewById(mm.vkvideofeeddownload.R.id.player_error))
        // Each case copies base through toString, so the files object put into one case does not
        // leak into the others.
        val base = JSONObject().put("id", 5).put("owner_id", -2001).put("title", "t")

        // With both hls and mp4_720 present, hls is chosen.
        val hls = VKApiVideo(JSONObject(base.toString()).put("files", JSONObject().put("hls", "http://x/h.m3u8").put("mp4_720", "http://x/720.mp4")))
        observer.onChanged(hls)
        assertEquals("http://x/h.m3u8", activity.playbackSettings.uri.toString())

        // The uri is cleared before each case, so a value left from the previous case cannot pass
        // the next assertion.
        activity.playbackSettings.uri = null
        // From mp4_240, mp4_480 and mp4_144, given out of order, 480 is picked: the highest
        // number, not the first or last key.
        val mp4 = VKApiVideo(JSONObject(base.toString()).put("files", JSONObject().put("mp4_240", "http://x/240.mp4").put("mp4_480", "http://x/480.mp4").put("mp4_144", "http://x/144.mp4")))
        observer.onChanged(mp4)
        assertEquals("http://x/480.mp4", activity.playbackSettings.uri.toString())

        activity.playbackSettings.uri = null
        // Media items are cleared first, so the count of 0 below shows that no item was added for
        // this video.
        PlayerActivity.player!!.clearMediaItems()
        // With only an external entry no stream is chosen: uri stays null and the loading view is
        // hidden.
        val none = VKApiVideo(JSONObject(base.toString()).put("files", JSONObject().put("external", "https://example.com/v")))
        observer.onChanged(none)
        assertNull(activity.playbackSettings.uri)
        assertEquals(0, PlayerActivity.player!!.mediaItemCount)
        assertEquals(View.GONE, activity.loadingView.visibility)
    }

    /**
     * Registers a 1280x720 AVC Baseline level 3.1 decoder in Robolectric's codec list and shadow
     * codec, which copies each input buffer to output. The cache is cleared between the two steps,
     * so media3 queries the codec list again.
     */
    private fun addAvcDecoder() {
        val info = org.robolectric.shadows.MediaCodecInfoBuilder.newBuilder().setName("test.avc.decoder").setIsEncoder(false)
            .setCapabilities(org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(android.media.MediaFormat.createVideoFormat("video/avc", 1280, 720))
                .setColorFormats(intArrayOf(android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible))
                .setProfileLevels(arrayOf(android.media.MediaCodecInfo.CodecProfileLevel().apply {
                    profile = android.media.MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline
                    level = android.media.MediaCodecInfo.CodecProfileLevel.AVCLevel31 })).build()).build()
        org.robolectric.shadows.ShadowMediaCodecList.addCodec(info)
        androidx.media3.exoplayer.mediacodec.MediaCodecUtil.clearDecoderInfoCache()
        org.robolectric.shadows.ShadowMediaCodec.addDecoder("test.avc.decoder",
            org.robolectric.shadows.ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024) { input, output -> output.put(input) })
    }

    @Test
    fun qualityDialogSwitchesTheHlsVariant() {
        addAvcDecoder()
        val activity = open(intentFor(video(-2001, 1)))
        // Records the uri of every completed load, playlists and segments alike, so the await
        // below can look for a segment of the chosen variant.
        val loaded = java.util.concurrent.CopyOnWriteArrayList<String>()
        PlayerActivity.player!!.exoPlayer.addAnalyticsListener(object : androidx.media3.exoplayer.analytics.AnalyticsListener {
            override fun onLoadCompleted(time: androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime,
                                         info: androidx.media3.exoplayer.source.LoadEventInfo, data: androidx.media3.exoplayer.source.MediaLoadData) {
                loaded.add(info.uri.toString())
            }
        })
        // the variants are the player's video tracks once the multivariant playlist is in
        await(20_000, step = 0) { PlayerActivity.player!!.currentTracks.isTypeSupported(androidx.media3.common.C.TRACK_TYPE_VIDEO) }
        // For this video the HLS playlist is chosen over any mp4.
        assertEquals("${server.url}media/video-2001_1_hls.m3u8", activity.playbackSettings.uri.toString())
        activity.findViewById<View>(mm.vkvideofeeddownload.R.id.player_quality).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val view = dialog.findViewById<TrackSelectionView>(androidx.media3.ui.R.id.exo_track_selection_view)!!
        // Only the CheckedTextView children of the selection view are kept, and the 480p row is
        // found by its label.
        val rows = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<CheckedTextView>()
        rows.first { it.text.toString() == "480p" }.performClick()
        // The choice applies on the positive button; success is a completed load whose uri ends
        // with the 480 variant's m4s segment name.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await(20_000, step = 0) { loaded.any { it.endsWith("video-2001_1_480.m4s") } }
    }

    @Test
    fun aRestrictedVideoIsNotOpenedAndAnotherPlatformsGoesBackToThePost() {
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val results = ArrayList<Pair<Int, Boolean>>()
        // tap builds the listener a post's attachment uses, with a dispatcher callback that
        // records each video's id together with its played flag.
        fun tap(video: VKApiVideo) = app.download.ui2.AttachmentClickListener(com.vk.sdk.api.model.b_2(video, 2),
            app.download.ui2.AttachmentsView(activity), arrayListOf(), 0, activity, "-2001",
            app.download3.VideoResultDispatcher({ v, played -> results += v.id to played }, 0)).onClick(View(activity))
        // A restricted video starts nothing and never reaches the callback.
        tap(video(-2001, 2).apply { restricted = 1 })
        // A video from another platform also starts nothing, but the callback gets its id 8 with
        // false.
        tap(video(-2001, 2).apply { id = 8; platform = "YouTube" })
        assertNull(org.robolectric.Shadows.shadowOf(activity).nextStartedActivity)
        assertEquals(listOf(8 to false), results)
    }

    @Test
    fun resizeAndPlaybackModeToggleAndTheModeSurvivesARestart() {
        val first = open(intentFor(video(-2001, 2)))
        await(20_000, step = 0) { PlayerActivity.player?.playbackState == Player.STATE_READY }
        val resize = first.resizeButton
        resize.performClick()
        // 4 is media3's RESIZE_MODE_ZOOM and 0 is RESIZE_MODE_FIT; each click switches between
        // them and shows Zoom or Fit in the exo_error_message view.
        assertEquals(4, first.videoView.resizeMode)
        assertEquals("Zoom", first.videoView.findViewById<TextView>(androidx.media3.ui.R.id.exo_error_message).text.toString())
        resize.performClick()
        assertEquals(0, first.videoView.resizeMode)
        assertEquals("Fit", first.videoView.findViewById<TextView>(androidx.media3.ui.R.id.exo_error_message).text.toString())

        // Mode 1 goes with REPEAT_MODE_OFF and mode 2 with REPEAT_MODE_ONE.
        assertEquals(1, first.playbackSettings.mode)
        assertEquals(Player.REPEAT_MODE_OFF, PlayerActivity.player!!.repeatMode)
        first.findViewById<ImageButton>(mm.vkvideofeeddownload.R.id.player_mode).performClick()
        assertEquals(2, first.playbackSettings.mode)
        assertEquals(Player.REPEAT_MODE_ONE, PlayerActivity.player!!.repeatMode)
        // The first activity is torn down here and removed from the list so @After does not
        // destroy it again.
        controllers.removeAt(0).pause().stop().destroy()

        val second = open(intentFor(video(-2001, 2)))
        // The new activity starts in mode 2, so the mode carries across activities.
        assertEquals(2, second.playbackSettings.mode)
        assertEquals(Player.REPEAT_MODE_ONE, PlayerActivity.player!!.repeatMode)
        second.findViewById<ImageButton>(mm.vkvideofeeddownload.R.id.player_mode).performClick()
        assertEquals(1, second.playbackSettings.mode)
        // After switching back, loadMode reads 1, so each switch is stored as it happens.
        assertEquals(1, util.PlayerUtils.loadMode(context))
    }
}
