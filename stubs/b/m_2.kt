// R8 name of activity's EdgeToEdge: a(activity, statusBarStyle, navigationBarStyle) is enableEdgeToEdge.
@file:Suppress("ClassName")

package b

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

object m_2 {
    @JvmStatic
    fun a(activity: ComponentActivity, statusBarStyle: E_2, navigationBarStyle: E_2) =
        activity.enableEdgeToEdge(statusBarStyle.real, navigationBarStyle.real)
}
