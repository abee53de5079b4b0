/*
 * Drives the main screen's search through its Compose semantics tree rather than through views.
 * `field` finds the search field as the first node that offers SetText. `search` clicks that
 * field, sets the word, checks that the field echoes it and fires the IME action. The test waits
 * for the feed and searches, then expects result texts in place of feed texts. It clicks the first
 * clickable FrameLayout to see the player started, goes Back, and searches again with a word that
 * has no match.
 */
package appmain

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import jobs.SignedIn
import jobs.awaitTexts
import jobs.composeRoot
import jobs.idle
import jobs.settle
import jobs.texts
import mm.vkvideofeeddownload.activity.MainActivity
import mm.vkvideofeeddownload.player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J06 on the main screen: the feed's search field shows the typed text, its search key lists the matching videos in
 * place of the feed, a result's video opens the player, Back brings the feed back, and a word with no match lists none.
 */
@RunWith(RobolectricTestRunner::class)
class FeedSearchTest {
    @get:Rule val session = SignedIn()

    /**
     * The host draws no frames, so the root is laid out before its semantics are read. The
     * depth-first search returns the first node that accepts SetText, and the `!!` fails the test
     * if the screen has none.
     */
    private fun field(activity: MainActivity): SemanticsNode {
        val root = composeRoot(activity.window.decorView)!!
        root.measureAndLayoutForTest()
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.SetText) != null) n else n.children.firstNotNullOfOrNull(::find)
        return find(root.semanticsOwner.unmergedRootSemanticsNode)!!
    }

    /** Taps the field, types [word] and presses the keyboard's search key. */
    private fun search(activity: MainActivity, word: String) {
        // Each action looks the field up again, so it acts on the tree as it stands after the
        // looper has run. The 50 ms idles let the click and the new text take effect before the
        // next step.
        field(activity).config[SemanticsActions.OnClick].action!!.invoke()
        idle(50)
        field(activity).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(word))
        idle(50)
        // Checking EditableText before the IME action makes sure the search runs with the typed
        // word.
        assertEquals(word, field(activity).config[SemanticsProperties.EditableText].text)
        field(activity).config[SemanticsActions.OnImeAction].action!!.invoke()
    }

    /**
     * Walks the view tree depth first, so child order decides which clickable FrameLayout is taken
     * as the result's video.
     */
    private fun videoFrame(v: View): View? = if (v is FrameLayout && v.hasOnClickListeners()) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { videoFrame(g.getChildAt(it)) } }

    @Test
    fun searchFromTheFeedListsTheMatchingVideos() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitTexts(activity, "Look at this", "Serach Video")
        search(activity, "ice")
        val shown = awaitTexts(activity, "River in spring", "Ice breaking up on the river")
        // The feed's own rows must be gone, which shows that the results replace the feed instead
        // of being added below it.
        assertFalse(shown.toString(), "Look at this" in shown || "Serach Video" in shown)

        videoFrame(activity.window.decorView)!!.performClick()
        // The test checks only the class of the intent Robolectric recorded; the player is never
        // actually started.
        assertEquals(PlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.onBackPressedDispatcher.onBackPressed()
        awaitTexts(activity, "Look at this")
        search(activity, "regatta")
        // No text is expected here, so the looper runs a fixed 2 s to let any late answer land.
        // The explicit layout then refreshes the semantics before they are read.
        settle(2_000)
        composeRoot(activity.window.decorView)!!.measureAndLayoutForTest()
        val none = texts(activity)
        assertFalse(none.toString(), "River in spring" in none || "Look at this" in none)
    }
}
