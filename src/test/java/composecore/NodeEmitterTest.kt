package composecore

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The decompiled node emitter (Q.d_2.X with B0.i's setters, c0.a_2.d, F_2.p) lays out real children. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NodeEmitterTest {
    private fun composeRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun decompiledColumnShowsBothTexts() {
        val controller = Robolectric.buildActivity(NodeProbeActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        val root = composeRoot(controller.get().window.decorView)!!
        val texts = mutableListOf<Pair<String, Float>>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text to n.positionInRoot.y }
            n.children.forEach(::walk)
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        println("TEXTS $texts")
        assertEquals(listOf("First line", "remembered line"), texts.map { it.first })
        // the column stacks them: the second text sits below the first
        assert(texts[1].second > texts[0].second)
    }
}
