package adapters

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The navigation adapters (i3.x_2, e7.l_2, navgraph.Destinations, navhost.NavControllers) and the collapsing toolbar
 * stand-in with the V5.m_2 facade, driven the way the decompiled code drives them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavToolbarTest {
    private fun composeRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun texts(activity: android.app.Activity): List<String> {
        ShadowLooper.idleMainLooper()
        val root = composeRoot(activity.window.decorView)!!
        val out = mutableListOf<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.children.forEach(::walk)
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    @Test
    fun navigatesAndPopsBack() {
        val activity = Robolectric.buildActivity(NavProbeActivity::class.java).setup().get()
        assertTrue(texts(activity).contains("Screen A"))
        val navController = NavProbeActivity.navController!!
        assertEquals("a", navController.graph().startRoute)
        navController.k(ToStart(navController), "b")
        assertTrue(texts(activity).contains("Screen B"))
        assertTrue(navController.m())
        assertTrue(texts(activity).contains("Screen A"))
    }

    @Test
    fun collapsingToolbarShowsToolbarAndBody() {
        val activity = Robolectric.buildActivity(ToolbarProbeActivity::class.java).setup().get()
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("Toolbar title", "Row 0", "Row 2")))
    }
}
