/*
 * Sets Remote Config local values for version_code, version_name and version_description, then
 * starts MainActivity. The sheet sits in a window of its own, so its texts are looked for across
 * every window. `start` waits for the feed's first post, so all checks come after the first page
 * has loaded. The button is found by its Button role in a window other than the activity's and is
 * clicked through its semantics action.
 */
package appmain

import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import jobs.SignedIn
import jobs.await
import jobs.awaitTexts
import jobs.composeRoot
import jobs.settle
import jobs.windowTexts
import jobs.windowViews
import mm.vkvideofeeddownload.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J29 on the main screen: remote settings that name a newer version show the update sheet after the feed's first page,
 * and its button opens the store page and closes the sheet; at version 29, or with no remote value, no sheet shows.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateNoticeTest {
    @get:Rule val session = SignedIn()

    @After
    fun clear() {
        // Clears the three keys after each test, so a value set by one test cannot reach the next.
        for (key in listOf("version_code", "version_name", "version_description")) FirebaseRemoteConfig.setLocalValue(key, null)
    }

    private fun start(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { awaitTexts(it, "Look at this") }

    /** The sheet's button: the first Button in a window other than [activity]'s. */
    private fun sheetButton(activity: MainActivity): SemanticsNode? {
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Role) == Role.Button) n else n.children.firstNotNullOfOrNull(::find)
        // The activity's own decor view is skipped, so only other windows such as the sheet are
        // searched. Windows with no compose root are passed over.
        return windowViews().filter { it !== activity.window.decorView }
            .firstNotNullOfOrNull { v -> composeRoot(v)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) } }
    }

    @Test
    fun aNewerVersionShowsTheUpdateSheet() {
        FirebaseRemoteConfig.setLocalValue("version_code", "31")
        FirebaseRemoteConfig.setLocalValue("version_name", "3.1")
        FirebaseRemoteConfig.setLocalValue("version_description", "Smaller downloads")
        val activity = start()
        // Waits up to 8 s, because the sheet shows only after the feed's first page. Its message
        // joins the version name and the description with a line break.
        await(8_000) { windowTexts().containsAll(listOf("Update", "Version 3.1 is available\nSmaller downloads")) }

        sheetButton(activity)!!.config[SemanticsActions.OnClick].action!!.invoke()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store address is built from the package name, so it follows the application id under
        // test.
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.packageName, store.dataString)
        // Clicking must also close the sheet, so the wait ends only when no window shows "Update".
        await { "Update" !in windowTexts() }
    }

    @Test
    fun noSheetAtVersion29OrWithoutAValue() {
        // null means no remote value at all. Each round starts a new activity, and settle gives
        // any sheet a second to appear before the check.
        for (code in listOf("29", null)) {
            FirebaseRemoteConfig.setLocalValue("version_code", code)
            start()
            settle(1_000)
            assertFalse(windowTexts().toString(), "Update" in windowTexts())
        }
    }
}
