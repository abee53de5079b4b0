package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import jobs.composeRoot
import mm.vkvideofeeddownload.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import app.auth.Sdk
import vkserver.VkServer
import java.io.File

/**
 * The program's start (README): Robolectric is the Android host. It creates App as the manifest declares it, this
 * class starts the VK server stand-in and points the app's API at it, starts the launcher activity, lets the first
 * answers arrive and writes what shows to target/screens/main.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = VkServer.startForApp()
        try {
            // -Dvk.user=<login>: that user signs in on the server's page first, and the app gets its redirect
            System.getProperty("vk.user")?.let { login ->
                val redirect = server.signInRedirect(login, login, Sdk.REDIRECT_URL)!!
                val intent = Intent(Sdk.AUTH_ACTION).putExtra(Sdk.EXTRA_TOKEN_DATA, redirect.substringAfter('#'))
                Sdk.deliverResult(RuntimeEnvironment.getApplication(), Activity.RESULT_OK, intent, null)
            }
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            repeat(100) {
                // the host draws no frames: the content is laid out as a frame would, so that lists compose their rows
                // and their pictures load
                composeRoot(activity.window.decorView)?.measureAndLayoutForTest()
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/screens/main.png")
            file.parentFile!!.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.absolutePath}")
        } finally {
            server.stop()
        }
    }
}
