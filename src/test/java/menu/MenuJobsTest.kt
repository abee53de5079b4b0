/*
 * Robolectric tests, run under the SignedIn rule, that invoke menu, feed and attachment actions on
 * bare activities and check the intents they start. They also drive Compose screens through their
 * semantics tree and exercise the file picker on folders made under external storage. The nodes,
 * text and click helpers flatten the unmerged semantics tree, read each node's text and fire its
 * click action, then call idle() so the assertion that follows sees the result. Ad counters on the
 * FileUtils objects are set to 0 right before the step whose count is checked, so each expected
 * count of 1 belongs to that step alone.
 */
package menujobs

import androidx.compose.ui.semantics.getOrNull
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.ads.FileUtils
import app.download.ui.FeedActionFunction
import app.feed.ui.DownloadScreenAction
import app.feed.ui.MenuActionLambda
import app.screens.AppScreens
import com.vk.sdk.api.model.VKApiUserFull
import com.vk.sdk.api.model.VKApiVideo
import com.vk.sdk.api.model.b_2
import app.download.ui2.AttachmentClickListener
import app.download.ui2.AttachmentsView
import app.download3.VideoResultDispatcher
import jobs.await
import jobs.composeRoot
import jobs.idle
import jobs.SignedIn
import jobs.texts
import mm.vkvideofeeddownload.player.PlayerActivity
import licenses.LicenseData
import mm.vkvideofeeddownload.App
import mm.vkvideofeeddownload.activity.DownloadActivity
import mm.vkvideofeeddownload.activity.LoginActivity
import mm.vkvideofeeddownload.activity.OpenSourceActivity
import mm.vkvideofeeddownload.activity.ProfileMainActivity
import mm.vkvideofeeddownload.activity.VideoAlbumActivity
import mm.vkvideofeeddownload.util.FilePickerActivityHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The account menu's entries (J26), the licences screen (J28), the file picker (J30) and the ad stand-ins on the ad
 * places (J31); then an empty file name. The update notice (J29) is appmain.UpdateNoticeTest, on the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MenuJobsTest {
    @get:Rule val session = SignedIn()
    private val server get() = session.server
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Collects every node of the activity's Compose semantics tree in depth-first pre-order, each
     * parent before its children. An activity with no Compose root yields an empty list, so a
     * later first { } throws NoSuchElementException instead of failing on a null.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        val root = composeRoot(activity.window.decorView) ?: return emptyList()
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            out += n
            n.children.forEach(::walk)
        }
        // Starting at the unmerged root keeps child nodes that merging would fold into their
        // parent, so each text can be matched on its own node.
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    /**
     * The Text property holds a list of annotated strings, which are joined with the default ", "
     * separator; a node with no text gives null, so an equality check against a string fails for
     * it.
     */
    private fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun click(node: SemanticsNode) {
        // Runs the node's click lambda directly rather than sending a touch. A node with no
        // OnClick throws on the config lookup, and the !! fails the test if the action has no
        // lambda.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun accountMenuEntriesOpenWhatTheyName() {
        // A plain Activity is enough here, because each action only needs something to start
        // intents from, and its shadow records every intent started.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // nextStartedActivity removes and returns the oldest recorded intent, so each check below
        // reads the intent of the action invoked just before it, in order.
        val started = { shadowOf(activity).nextStartedActivity }

        MenuActionLambda(activity, 0).invoke()
        started().let {
            assertEquals(VideoAlbumActivity::class.java.name, it.component!!.className)
            // Entry 0 must carry the same id in both the ids and album extras.
            assertEquals("576285297", it.getStringExtra("ids"))
            assertEquals("576285297", it.getStringExtra("album"))
            assertEquals("My Movie", it.getStringExtra("name"))
        }
        MenuActionLambda(activity, 1).invoke()
        started().let {
            assertEquals(VideoAlbumActivity::class.java.name, it.component!!.className)
            // The false default means a missing fav extra fails this check as well as a false one.
            assertTrue(it.getBooleanExtra("fav", false))
            assertEquals("Video Watch later", it.getStringExtra("name"))
        }
        // The feed's avatar is where the program opens the own profile (menu entry 2).
        app.feed.ui.ContextAction(activity, 2).invoke()
        started().let {
            assertEquals(ProfileMainActivity::class.java.name, it.component!!.className)
            // The expected id comes from the live session cache, so the check holds for whatever
            // user the rule signs in.
            assertEquals(sdk.SessionCache.current()!!.userId.toString(), it.getStringExtra("ids"))
            assertEquals("user", it.getStringExtra("type"))
        }
        MenuActionLambda(activity, 3).invoke()
        started().let {
            // This entry is checked only by its action and data, not by a component.
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://app-site.example/policy/index.html", it.dataString)
        }
        MenuActionLambda(activity, 4).invoke()
        assertEquals(OpenSourceActivity::class.java.name, started().component!!.className)
        // Sign out: the session is gone and the login screen starts a new task.
        MenuActionLambda(activity, 5).invoke()
        started().let {
            assertEquals(LoginActivity::class.java.name, it.component!!.className)
            // flags is compared as a whole, so any extra flag on the intent also fails this check.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, it.flags)
        }
        // Sign-out must both start the login screen and leave the session cache empty.
        assertNull(sdk.SessionCache.current())
    }

    @Test
    fun licencesScreenListsTheEntriesAndATapSendsTheLink() {
        // The count is pinned, so adding or removing a licence entry means changing this number.
        assertEquals(24, LicenseData.LICENSES.size)
        val activity = Robolectric.buildActivity(OpenSourceActivity::class.java).setup().get()
        // Waits until the title text is among the rendered texts, so the list has been composed
        // before anything is read.
        await(15_000, step = 0) { "Open-source licenses..." in texts(activity) }
        val first = LicenseData.LICENSES[0]
        val shown = texts(activity)
        // containsAll ignores order and position: each of the first entry's strings only has to
        // appear somewhere on the screen.
        assertTrue(shown.containsAll(listOf(first.name, "Website", first.website, "Licenses", first.license)))

        // The shown website text opens projectUrl and the shown license text opens licenseUrl, not
        // the strings displayed.
        click(nodes(activity).first { it.text() == first.website })
        assertEquals(first.projectUrl, shadowOf(activity).nextStartedActivity.dataString)
        click(nodes(activity).first { it.text() == first.license })
        assertEquals(first.licenseUrl, shadowOf(activity).nextStartedActivity.dataString)

        // The header's back button closes the screen.
        click(nodes(activity).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button })
        assertTrue(activity.isFinishing)
    }

    /**
     * Builds Movies with a clips folder and an a.mp4 file under external storage, starts the
     * picker on Movies through its own createIntent, and returns the activity together with that
     * start folder.
     */
    private fun startPicker(): Pair<FilePickerActivityHelper, File> {
        val start = File(Environment.getExternalStorageDirectory(), "Movies").apply { mkdirs() }
        File(start, "clips").mkdirs()
        File(start, "a.mp4").writeText("a")
        val controller = Robolectric.buildActivity(FilePickerActivityHelper::class.java,
            FilePickerActivityHelper.createIntent(context, start.path)).setup()
        idle()
        return controller.get() to start
    }

    @Test
    fun filePickerRowsTakeTheAppsTextSizeAndBackStopsAtTheStorageRoot() {
        val (activity, start) = startPicker()
        val fragment = activity.fragment
        val list = fragment.D!!
        // Measures and lays out the list at a fixed 1080 by 1920 so that its first row has been
        // laid out before it is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0).findViewById<TextView>(android.R.id.text1)
        // TextView.textSize is in pixels and getDimension converts the dimen to pixels, so the two
        // compare directly, with 0.01 of tolerance for float rounding.
        assertEquals(activity.resources.getDimension(mm.vkvideofeeddownload.R.dimen.file_picker_items_text_size), row.textSize, 0.01f)

        fragment.f(File(start, "clips"))
        activity.onBackPressed()
        // One back press after going into clips must come back to the start folder.
        assertEquals(start, fragment.t)
        // A start path under the external storage: back goes on up to the storage root, and leaves from there.
        activity.onBackPressed()
        assertEquals(Environment.getExternalStorageDirectory(), fragment.t)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyFileNameShowsItsMessage() {
        val (activity, start) = startPicker()
        val fragment = activity.fragment
        fragment.B!!.setText("")
        fragment.k(fragment.B!!)
        // An empty name must only raise this toast; the next check shows the activity stays open.
        assertEquals("Enter a file name", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        fragment.B!!.setText("new.mp4")
        fragment.k(fragment.B!!)
        // The typed name is resolved against the start folder: new.mp4 returns RESULT_OK with
        // start/new.mp4 as the result's data path.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(File(start, "new.mp4").path, shadowOf(activity).resultIntent.data!!.path)
    }

    @Test
    fun adPlacesGoOnWithNoAd() {
        // The ad network starts and marks the ads ready.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // InitAds and Banner share one composition, and adsReady is polled until true before any
        // ad place is used.
        activity.setContent { AppScreens.InitAds(activity); AppScreens.Banner() }
        await(15_000, step = 0) { AppScreens.adsReady.value }
        idle()

        // The downloads button: the screen opens whether or not an interstitial loads, and the ad is asked for once.
        FileUtils.adInitState = 0
        DownloadScreenAction(activity, 1).invoke()
        idle()
        assertEquals(DownloadActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(1, FileUtils.adInitState)
        // A second tap must still start DownloadActivity.
        DownloadScreenAction(activity, 1).invoke()
        idle()
        assertEquals(DownloadActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // A user from a list: the profile opens and the interstitial's no-fill ends quietly.
        FileUtils.interstitialRequested = 0
        // Only the id is set, and it reaches the profile intent as the string "1002".
        val user = VKApiUserFull().apply { id = 1002 }
        FeedActionFunction(activity, user, activity, 7).invoke()
        idle()
        shadowOf(activity).nextStartedActivity.let {
            assertEquals(ProfileMainActivity::class.java.name, it.component!!.className)
            assertEquals("1002", it.getStringExtra("ids"))
        }
        assertEquals(1, FileUtils.interstitialRequested)

        // A post's video: the player opens whether or not the interstitial loads, and the ad is asked for once.
        util.FileUtils.adRequested = 0
        val video = VKApiVideo().apply { id = 7; owner_id = 1002; platform = "0" }
        // The dispatcher's callback ignores both its arguments, so this tap is judged only by the
        // activity it starts and by the counter.
        AttachmentClickListener(b_2(video, 2), AttachmentsView(activity), arrayListOf(), 0, activity, "1002",
            VideoResultDispatcher({ _, _ -> }, 0)).onClick(View(activity))
        idle()
        assertEquals(PlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(1, util.FileUtils.adRequested)
    }
}
