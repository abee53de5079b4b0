package appmain

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import app.download3.ExpandableText
import jobs.SignedIn
import jobs.awaitTexts
import jobs.composeRoot
import jobs.idle
import mm.vkvideofeeddownload.activity.MainActivity
import mm.vkvideofeeddownload.activity.PhotoViewMainActivity
import mm.vkvideofeeddownload.moza.MozaikLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J05, a news post's media: each photo and video of anna's feed (one video, three photos, a video beside a photo)
 * takes the size the mosaic computes for the card's width; a tap on a photo opens PhotoViewMainActivity at it (J16).
 */
@RunWith(RobolectricTestRunner::class)
class FeedMediaTest {
    @get:Rule val session = SignedIn()

    /** The mosaics under [v]. */
    private fun mosaics(v: View): List<MozaikLayout> = when (v) {
        is MozaikLayout -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { mosaics(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun eachAttachmentFillsTheCardWidth() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitTexts(activity, "Look at this")
        val root = composeRoot(activity.window.decorView)!!
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.ScrollToIndex) != null) n else n.children.firstNotNullOfOrNull(::find)
        val list = find(root.semanticsOwner.unmergedRootSemanticsNode)!!
        val kinds = HashSet<Int>()
        var index = 0
        var several: MozaikLayout? = null
        while (runCatching { list.config[SemanticsActions.ScrollToIndex].action!!(index++) }.isSuccess) {
            idle(200)
            root.measureAndLayoutForTest()
            for (mosaic in mosaics(root as View)) {
                val children = (0 until mosaic.childCount).map { mosaic.getChildAt(it) }
                assertTrue(children.all { it.width > 0 && it.height > 0 })
                // the cards span the list; the mosaic spans the card, and each of its rows reaches its right edge
                assertEquals(list.size.width, mosaic.width)
                children.groupBy { it.top }.values.forEach { row -> assertEquals(mosaic.width, row.maxOf { it.right }) }
                // a tap on the second of three photos opens the full-screen viewer there (J16)
                if (children.size == 3 && kinds.add(3)) {
                    children[1].performClick()
                    val viewer = shadowOf(activity).nextStartedActivity
                    assertEquals(PhotoViewMainActivity::class.java.name, viewer.component!!.className)
                    awaitTexts(Robolectric.buildActivity(PhotoViewMainActivity::class.java, viewer).setup().get(), "2 of 3", timeout = 15_000)
                }
                kinds += children.size
                if (children.size > 1) several = mosaic
            }
        }
        assertEquals(setOf(1, 2, 3), kinds)
        // measured before its card has a width, a mosaic of several photos lays them out anew without failing
        several!!.setPhotos(several.photos)
        several.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    }

    @Test
    fun aPostTextShowsTheTextItIsGiven() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val text = mutableStateOf("Look at this")
        screen.setContent { ExpandableText(longText = text.value, maxLines = 3) }
        awaitTexts(screen, "Look at this")
        // the same text item, reused for the next post
        text.value = "Forest walk"
        awaitTexts(screen, "Forest walk")
    }
}
