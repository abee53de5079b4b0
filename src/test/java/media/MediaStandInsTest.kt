package media

import android.app.Application
import android.os.Parcel
import android.view.LayoutInflater
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.hls.HlsTrackMetadataEntry
import androidx.media3.ui.TimeBar
import org.robolectric.RuntimeEnvironment
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayConfiguration
import com.unity3d.mediation.LevelPlayInitError
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaStandInsTest {
    private val context: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun playerAdapterHandsOnToExoPlayer() {
        val exo = ExoPlayer.Builder(context).build()
        val player = b2.ExoPlayerImpl(exo)
        try {
            val asBase: E2.d_2 = player
            val asEngine: playback.PlayerEngine = player
            assertFalse(asBase.t())
            assertEquals(Player.STATE_IDLE, asEngine.playbackState)
            player.E1()
            assertNull(player.Q)
            assertEquals(0L, player.Z())
            player.w1(true)
            assertTrue(exo.playWhenReady)
            assertTrue(controls.PlaybackControls.pause(player))
            assertFalse(exo.playWhenReady)
            player.setSeekMode(playback.SeekMode.FORWARD)
            assertEquals(SeekParameters.NEXT_SYNC, exo.seekParameters)
            player.x1(b2.a0_2.d)
            assertEquals(SeekParameters.CLOSEST_SYNC, exo.seekParameters)
        } finally {
            exo.release()
        }
    }

    @Test
    fun scrubListenerBridgesTimeBarCallbacks() {
        val seen = mutableListOf<String>()
        val listener = object : h3.F_2 {
            override fun g(position: Long) { seen += "start $position" }
            override fun m(position: Long) { seen += "move $position" }
            override fun h(position: Long, canceled: Boolean) { seen += "stop $position $canceled" }
        }
        val timeBar = androidx.media3.ui.DefaultTimeBar(context, null)
        val real: TimeBar.OnScrubListener = listener
        real.onScrubStart(timeBar, 1)
        real.onScrubMove(timeBar, 2)
        real.onScrubStop(timeBar, 3, false)
        assertEquals(listOf("start 1", "move 2", "stop 3 false"), seen)
    }

    @Test
    fun qualityDialogBindsTheTrackSelectionView() {
        val exo = ExoPlayer.Builder(context).build()
        try {
            val builder = quality.QualityDialogBuilder(context, b2.ExoPlayerImpl(exo))
            builder.trackFormatter = formatting.TrackFormatter(5)
            builder.trackFilter = captions.Cea608Config(4)
            val themed = android.view.ContextThemeWrapper(context, androidx.appcompat.R.style.Theme_AppCompat)
            val view = LayoutInflater.from(themed).inflate(androidx.media3.ui.R.layout.exo_track_selection_dialog, null)
            assertNotNull(builder.bindView(view))
        } finally {
            exo.release()
        }
    }

    @Test
    fun adsInitButNeverLoad() {
        var initialised = false
        LevelPlay.init(context, LevelPlayInitRequest.Builder("key").build(), object : LevelPlayInitListener {
            override fun onInitFailed(error: LevelPlayInitError) {}
            override fun onInitSuccess(configuration: LevelPlayConfiguration) { initialised = true }
        })
        var failure: LevelPlayAdError? = null
        val ad = LevelPlayInterstitialAd("YOUR_AD_UNIT_ID")
        ad.setListener(object : LevelPlayInterstitialAdListener {
            override fun onAdLoaded(adInfo: LevelPlayAdInfo) {}
            override fun onAdLoadFailed(error: LevelPlayAdError) { failure = error }
            override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {}
        })
        ad.loadAd()
        ShadowLooper.idleMainLooper()
        assertTrue(initialised)
        assertEquals(LevelPlayAdError.NO_FILL, failure!!.errorCode)
        assertFalse(ad.isAdReady)
    }

    @Test
    fun hlsMetadataEntryReadsFromParcel() {
        val parcel = Parcel.obtain()
        parcel.writeString("group")
        parcel.writeString("name")
        parcel.writeInt(1)
        parcel.writeInt(1000)
        parcel.writeInt(2000)
        repeat(4) { parcel.writeString("g$it") }
        parcel.setDataPosition(0)
        val entry = HlsTrackMetadataEntry(parcel)
        assertEquals("group", entry.groupId)
        assertEquals(2000, entry.variantInfos[0].peakBitrate)
        assertEquals("g3", entry.variantInfos[0].captionGroupId)
        parcel.recycle()
    }

    @Test
    fun remoteConfigAnswersDefaultsOrLocalValues() {
        val config = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
        config.setDefaultsAsync(mapOf("version_code" to 29, "version_name" to "1.0"))
        val fetch = config.fetch()
        ShadowLooper.idleMainLooper()
        assertTrue(fetch.isSuccessful)
        assertEquals("29", config.getString("version_code"))
        assertEquals("", config.getString("missing"))
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.setLocalValue("version_code", "30")
        assertEquals(30L, config.getLong("version_code"))
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.setLocalValue("version_code", null)
    }
}
