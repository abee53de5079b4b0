package appmain

import android.os.Looper
import jobs.composeRoot
import jobs.texts
import mm.vkvideofeeddownload.activity.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vkserver.VkServer

/** App and MainActivity start as the manifest declares them, and the main screen shows its navigation items. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun mainScreenShowsItsNavigationItems() {
        val server = VkServer.startForApp()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val texts = texts(composeRoot(activity.window.decorView)!!)
            assertTrue(texts.toString(), texts.containsAll(listOf("Feed", "Groups", "Friends", "Followers", "Bookmarks")))
        } finally {
            server.stop()
        }
    }
}
