package appmain

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import mm.vkvideofeeddownload.App
import mm.vkvideofeeddownload.activity.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vkserver.VkServer

/** App and MainActivity start as the manifest declares them, and the main screen shows its navigation items. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private fun composeRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun mainScreenShowsItsNavigationItems() {
        val server = VkServer.startForApp()
        try {
            assertTrue(RuntimeEnvironment.getApplication() is App)
            assertTrue((RuntimeEnvironment.getApplication() as App).client != null)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val texts = mutableListOf<String>()
            fun walk(n: SemanticsNode) {
                n.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
                n.children.forEach(::walk)
            }
            walk(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            println("TEXTS $texts")
            assertTrue(texts.toString(), texts.containsAll(listOf("Feed", "Groups", "Friends", "Followers", "Bookmarks")))
        } finally {
            server.stop()
        }
    }
}
