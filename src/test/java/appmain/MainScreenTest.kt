package appmain

import android.os.Looper
import jobs.SignedIn
import jobs.awaitTexts
import jobs.click
import jobs.composeRoot
import jobs.texts
import mm.vkvideofeeddownload.activity.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** App and MainActivity start as the manifest declares them; the main screen shows its navigation items, and each tab its list. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule val session = SignedIn()

    @Test
    fun mainScreenShowsItsNavigationItems() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val texts = texts(composeRoot(activity.window.decorView)!!)
        assertTrue(texts.toString(), texts.containsAll(listOf("Feed", "Groups", "Friends", "Followers", "Bookmarks")))
    }

    /** J07-J10 on screen: a tapped tab shows its header with the count and the signed-in user's rows. */
    @Test
    fun eachTabShowsItsList() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitTexts(activity, "Look at this")
        for ((tab, shown) in listOf(
            "Groups" to listOf("Group All ", "Nature Films", "City Walks"),
            "Friends" to listOf("Friend All ", "Boris Ivanov", "Vera Smirnova"),
            "Followers" to listOf("Followers ", "Daria Kuznetsova"),
            "Bookmarks" to listOf("Video Watch later ", "Clouds over the ridge", "New tricks", "My Video ", "My cat"),
        )) {
            click(activity, tab)
            awaitTexts(activity, *shown.toTypedArray())
        }
    }
}
