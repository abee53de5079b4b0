package vk

import android.app.Application
import android.os.Looper
import app.api.LoadError
import app.dispatch.TaskRunnable
import callback.OperationCallback
import http.HttpOperation
import jobs.await
import jobs.startServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vkserver.VkServer

/** J03: the SDK's response runnable (TaskRunnable kind 8) on network failures, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResponseRunnableTest {
    private lateinit var server: VkServer
    private val context: Application = RuntimeEnvironment.getApplication()
    private var answer: JSONObject? = null
    private var error: LoadError? = null

    @Before
    fun start() {
        server = startServer()
    }

    @After
    fun stop() {
        server.stop()
        sdk.Sdk.listeners.clear()
        sdk.Sdk.apiBase = "https://api.vk.com/"
        sdk.Sdk.oauthBase = "https://oauth.vk.com/"
    }

    private fun request(): api.ApiRequest {
        val request = api.ApiRequest("users.get", null)
        request.callback = object : sdk.RequestListener() {
            override fun deliver(json: JSONObject, model: Any?) {
                answer = json
            }

            override fun onError(error: LoadError) {
                this@ResponseRunnableTest.error = error
            }
        }
        return request
    }

    /** One HTTP attempt of request on this thread, then the response runnable, as ApiRequest.start does off it. */
    private fun respond(request: api.ApiRequest) {
        val operation = HttpOperation(request.url())
        request.operation = operation
        operation.listener = OperationCallback(context, operation, sdk.Merged.taggedSlot(sdk.Merged.REQUEST_SLOT, request))
        operation.execute()
        TaskRunnable(8, operation).run()
    }

    @Test
    fun networkFailureIsRetriedThenReported() {
        server.stop()
        val request = request()
        respond(request)
        // the first failure is retried (kind 6 after 300 ms), not reported
        assertEquals(1, request.attempts)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(error)
        // the last allowed attempt reports -105
        request.attempts = request.maxAttempts - 1
        respond(request)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-105, error!!.code)

        // with the server back, the retry posted by a failure sends the request again: the server's answer (error 5,
        // no session) arrives
        error = null
        request.attempts = 0
        server = VkServer.startForApp()
        sdk.Sdk.apiBase = "http://127.0.0.1:1/"
        respond(request)
        sdk.Sdk.apiBase = server.url
        await(step = 300) { error != null }
        assertEquals(-101, error!!.code)
        assertEquals(5, error!!.apiError.code)
    }
}
