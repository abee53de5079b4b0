package vk

import android.content.Intent
import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import app.screens.RedirectWebViewClient
import app.auth.Sdk
import jobs.signIn
import mm.vkvideofeeddownload.App
import mm.vkvideofeeddownload.activity.LoginActivity
import mm.vkvideofeeddownload.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import sdk.SessionCache
import vkserver.VkServer

/**
 * Sign-in, session restore and a bad token: the way a user runs them, through the first commit's code.
 */
@RunWith(RobolectricTestRunner::class)
class SignInFlowTest {
    private lateinit var server: VkServer
    private val application get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun start() {
        server = VkServer.startForApp()
    }

    @After
    fun stop() {
        server.stop()
        sdk.Sdk.listeners.clear()
        sdk.Sdk.appId = 0
    }

    /** Idles the main looper until an activity start shows up (the SDK answers on a worker thread). */
    private fun nextStarted(): Intent? {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            shadowOf(application).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /** A second start of the program: App.onCreate again, with the SDK not yet initialised. */
    private fun restart() {
        sdk.Sdk.appId = 0
        application.onCreate()
    }

    @Test
    fun newUserSignsInOnTheStandInPageAndLandsOnMain() {
        // App.onCreate found no session: the token listener opens the sign-in screen.
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // What the WebView gets from the sign-in page, handed to the app's client as the WebView would.
        val redirect = server.signInRedirect("anna", "anna", Sdk.REDIRECT_URL)!!
        RedirectWebViewClient(mutableStateOf(true), login).onPageStarted(WebView(login), redirect, null)
        val main = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, main.flags)
        assertEquals("1001", SessionCache.current()!!.userId)
    }

    @Test
    fun savedSessionIsRestoredOnTheNextStart() {
        // The first start had no session and opened the sign-in screen.
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        signIn(server)
        restart()
        // stats.trackVisitor with the saved token; nobody is sent to the sign-in screen.
        repeat(100) { if (!server.api.calls.contains("1001 stats.trackVisitor")) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        assertTrue(server.api.calls.contains("1001 stats.trackVisitor"))
        assertNull(nextStarted())
        assertEquals("1001", SessionCache.current()!!.userId)
    }

    @Test
    fun badTokenEndsInSignIn() {
        nextStarted()
        val session = SessionCache.fromParams(mapOf("access_token" to "1001.forged", "user_id" to "1001", "expires_in" to "0"))
        SessionCache.save(application, session)
        api.ApiRequest("users.get", null).execute()
        // TaskRunnable 8: API error 5 with a stored session -> session dropped, kind 5 -> LoginActivity.
        val started = nextStarted()
        assertNotNull(started)
        assertEquals(LoginActivity::class.java.name, started!!.component!!.className)
        assertNull(SessionCache.current())
    }
}
