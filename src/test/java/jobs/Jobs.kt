// The job tests' shared helpers: the VK server stand-in with a signed-in user, the main looper run until an answer
// arrives, and the compose content read and tapped through its semantics tree.
package jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.auth.Sdk
import org.junit.Assert.assertNotNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vkserver.VkServer
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** Starts the VK server stand-in and gives the SDK the test's application (App.onCreate does that once per process). */
fun startServer(): VkServer {
    restartComposeDispatch()
    val server = VkServer.startForApp()
    appcontext.AppContextHolder.context = RuntimeEnvironment.getApplication()
    return server
}

/** The stand-in server with [login] signed in, for each test of a class: started before it, stopped after it with the session dropped. */
class SignedIn(private val login: String = "anna") : org.junit.rules.ExternalResource() {
    lateinit var server: VkServer

    override fun before() {
        server = startServer()
        signIn(server, login)
    }

    override fun after() {
        server.stop()
        sdk.Sdk.reset(RuntimeEnvironment.getApplication())
    }
}

/**
 * Compose's main dispatcher is one per process and waits for the dispatch it has posted to the main looper or its
 * Choreographer; Robolectric empties both between tests, so one posted as a test ended is never run and no later
 * composition recomposes. A frame callback of the dispatcher's own sets it going again (a spare one does nothing).
 */
fun restartComposeDispatch() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }
    dispatcher.choreographer.postFrameCallback(callback.get(dispatcher) as Choreographer.FrameCallback)
}

/** Signs [login] in with the token data of the stand-in's sign-in redirect, as the sign-in screen hands it on. */
fun signIn(server: VkServer, login: String = "anna") {
    val redirect = server.signInRedirect(login, login, Sdk.REDIRECT_URL)!!
    val intent = Intent(Sdk.AUTH_ACTION).putExtra(Sdk.EXTRA_TOKEN_DATA, redirect.substringAfter('#'))
    Sdk.deliverResult(RuntimeEnvironment.getApplication(), Activity.RESULT_OK, intent, null)
}

/** Runs the main looper for [millis] ms of its clock, or with 0 only what is due now. */
fun idle(millis: Long = 0) {
    val looper = shadowOf(Looper.getMainLooper())
    if (millis > 0) looper.idleFor(Duration.ofMillis(millis)) else looper.idle()
}

/** Runs the main looper (its clock moving with the wall clock, so delayed posts come due) [step] ms a round until [done] holds. */
fun await(timeout: Long = 10_000, step: Long = 50, what: String = "timed out", done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeout
    while (!done()) {
        check(System.currentTimeMillis() < end) { what }
        idle(step)
        Thread.sleep(20)
    }
}

/** Runs the main looper for [millis] ms, for answers that are to change nothing. */
fun settle(millis: Long) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        idle(100)
        Thread.sleep(20)
    }
}

/** The compose root in [v]'s view tree. */
fun composeRoot(v: View): ViewRootForTest? {
    if (v is ViewRootForTest) return v
    if (v is ViewGroup) for (i in 0 until v.childCount) composeRoot(v.getChildAt(i))?.let { return it }
    return null
}

/** Every text in [root]'s (unmerged) semantics tree, in tree order. */
fun texts(root: ViewRootForTest): List<String> {
    val out = ArrayList<String>()
    fun walk(n: SemanticsNode) {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        n.children.forEach(::walk)
    }
    walk(root.semanticsOwner.unmergedRootSemanticsNode)
    return out
}

/** The texts [activity]'s compose content shows, after [idleMillis] ms of the main looper when given. */
fun texts(activity: Activity, idleMillis: Long? = null): List<String> {
    if (idleMillis != null) idle(idleMillis)
    return composeRoot(activity.window.decorView)?.let { texts(it) } ?: emptyList()
}

/** Every window's root view (the activities' and their dialogs' and bottom sheets'), oldest first. */
fun windowViews(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>).filterIsInstance<View>()
}

/** The texts of every window's compose content. */
fun windowTexts(): List<String> = windowViews().flatMap { v -> composeRoot(v)?.let { texts(it) } ?: emptyList() }

/** Awaits [wanted] on [activity], laying its content out each round as Compose's test frames do (the host draws none); returns what it shows. */
fun awaitTexts(activity: Activity, vararg wanted: String, timeout: Long = 10_000): List<String> {
    var shown = emptyList<String>()
    await(timeout) {
        composeRoot(activity.window.decorView)?.measureAndLayoutForTest()
        shown = texts(activity)
        wanted.all { it in shown }
    }
    return shown
}

/** Taps the clickable element around the first text [text] that sits in one, running the looper 50 ms before and after. */
fun click(activity: Activity, text: String) {
    idle(50)
    val root = composeRoot(activity.window.decorView)!!
    val hits = ArrayList<SemanticsNode>()
    fun walk(n: SemanticsNode) {
        if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) hits += n
        n.children.forEach(::walk)
    }
    walk(root.semanticsOwner.unmergedRootSemanticsNode)
    val target = hits.firstNotNullOfOrNull { hit ->
        var n: SemanticsNode? = hit
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n
    }
    assertNotNull("nothing to tap for $text", target)
    target!!.config[SemanticsActions.OnClick].action!!.invoke()
    idle(50)
}
