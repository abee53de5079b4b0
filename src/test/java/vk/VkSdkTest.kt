package vk

import android.app.Activity
import android.app.Application
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import app.auth.Sdk
import http.HttpOperation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sdk.SessionCache
import session.ResultCallback
import vkserver.VkServer

/** The VK SDK stand-in's HTTP layer and session, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VkSdkTest {
    private lateinit var server: VkServer
    private val context: Application = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = VkServer.startForApp()
        appcontext.AppContextHolder.context = context
    }

    @After
    fun stop() {
        server.stop()
        sdk.Sdk.apiBase = "https://api.vk.com/"
        sdk.Sdk.oauthBase = "https://oauth.vk.com/"
    }

    @Test
    fun signInSavesTheSessionAndRequestsCarryIt() {
        // The redirect the server gives the WebView, handed over as RedirectWebViewClient does.
        val redirect = server.signInRedirect("boris", "boris", Sdk.REDIRECT_URL)!!
        assertTrue(Sdk.authorizeUrl().startsWith(server.url + "authorize?"))
        val intent = Intent(Sdk.AUTH_ACTION).putExtra(Sdk.EXTRA_TOKEN_DATA, redirect.substringAfter('#'))
        var told: SessionCache? = null
        Sdk.deliverResult(context, Activity.RESULT_OK, intent, object : ResultCallback<SessionCache> {
            override fun onResult(result: SessionCache) { told = result }
        })
        assertEquals("1002", told!!.userId)
        assertTrue(context.getSharedPreferences(context.packageName + "_preferences", 0)
            .getString(SessionCache.PREF_KEY, "")!!.contains("user_id=1002"))
        val session = auth.SessionCache.current()!!
        assertEquals(server.api.token(1002), session.token)
        assertEquals(0, session.timeout)

        val request = api.ApiRequest("users.get", api.ApiParams.of("fields", "photo_100"))
        assertTrue(request.url().startsWith(server.url + "method/users.get?fields=photo_100&access_token="))
        val operation = HttpOperation(request.url())
        operation.execute()
        assertEquals(HttpOperation.FINISHED, operation.state)
        assertNull(operation.error)
        assertEquals("Boris", operation.responseJson.getJSONArray("response").getJSONObject(0).getString("first_name"))

        // sign-out (Sdk.reset) drops it
        sdk.Sdk.reset(context)
        assertNull(SessionCache.current())
    }

    @Test
    fun errorsAsTheResponseRunnableSeesThem() {
        // a cancelled sign-in saves nothing
        Sdk.deliverResult(context, Activity.RESULT_CANCELED, Intent().putExtra(Sdk.EXTRA_TOKEN_DATA, "error=access_denied"), null)
        assertNull(SessionCache.current())

        // no session: the API answers error 5, which LoadError carries as API error -101 with apiError 5
        val operation = HttpOperation(api.ApiRequest("users.get", null).url())
        operation.execute()
        val error = app.api.LoadError(operation.responseJson.getJSONObject("error"))
        assertEquals(-101, error.code)
        assertEquals(5, error.apiError.code)

        // nothing listening: a network failure (TaskRunnable retries it, then -105)
        server.stop()
        val failed = HttpOperation(api.ApiRequest("users.get", null).url())
        failed.execute()
        assertEquals(HttpOperation.FINISHED, failed.state)
        assertNotNull(failed.error)
        server = VkServer.startForApp()
    }
}
