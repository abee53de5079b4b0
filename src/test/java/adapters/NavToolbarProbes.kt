package adapters

import androidx.activity.ComponentActivity
import android.os.Bundle

/** Decompiled-style text: M.r1_2.b (Text) with the given string. */
internal fun text(value: String, composer: Q.p_2) =
    M.r1_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

/** A navigation destination's content: (scope, entry, composer, changed). */
class ScreenContent(private val label: String) : h6.g_2 {
    override fun c(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        text(label, p3 as Q.p_2)
        return U5.y_2.a
    }
}

/** The graph builder lambda: two routes, "a" (the start) and "b". */
class Graph : h6.c_2 {
    override fun invoke(p1: Any?): Any? {
        val builder = p1 as i3.v_2
        navgraph.Destinations.composable(builder, "a", Y.a_2(1, ScreenContent("Screen A"), true))
        navgraph.Destinations.composable(builder, "b", Y.a_2(2, ScreenContent("Screen B"), true))
        return U5.y_2.a
    }
}

/** Pops up to the graph's start route, as the app's bottom bar does. */
class ToStart(private val navController: navigation.Navigator) : h6.c_2 {
    override fun invoke(p1: Any?): Any? {
        val builder = p1 as navigation.NavOptionsBuilder
        navController.graph().startRoute?.let { builder.popUpTo(navoptions.PopUpToOptions(3), it) }
        builder.launchSingleTop = true
        builder.restoreState = true
        return U5.y_2.a
    }
}

class NavProbe : h6.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Q.p_2
        val navController = navhost.NavControllers.remember(arrayOf(), composer)
        NavProbeActivity.navController = navController
        e7.l_2.D(navController, "a", null, null, null, null, null, null, null, null, Graph(), composer, 48, 0)
        return U5.y_2.a
    }
}

class NavProbeActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        content.ActivityContent.setContent(this, composition.ComposableLambda(1, NavProbe(), true))
    }

    companion object {
        var navController: i3.x_2? = null
    }
}

/** Toolbar (kind 0) and body (kind 1) of a collapsing toolbar scaffold. */
class ToolbarProbe(private val kind: Int) : h6.f {
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Q.p_2
        if (kind == 0) {
            p1 as H6.h
            text("Toolbar title", composer)
        } else {
            p1 as H6.f
            V5.m_2.e(null, null, null, false, null, null, null, false, Rows(), composer, 0, 255)
        }
        return U5.y_2.a
    }
}

/** The scaffold, as ScreenContent kind 1 builds it. */
class ToolbarScreen : h6.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Q.p_2
        val state = V5.m_2.U(composer)
        V5.m_2.b(
            androidx.compose.ui.Modifier, state, H6.w.EnterAlways, true, null,
            Y.b_2.b(10, ToolbarProbe(0), composer), Y.b_2.b(11, ToolbarProbe(1), composer), composer, 0,
        )
        return U5.y_2.a
    }
}

/** Three list rows. */
class Rows : h6.c_2 {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
        scope.items(3) { i -> androidx.compose.material3.Text("Row $i") }
        return U5.y_2.a
    }
}

class ToolbarProbeActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        content.ActivityContent.setContent(this, composition.ComposableLambda(2, ToolbarScreen(), true))
    }
}
