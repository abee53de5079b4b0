// R8 name of activity's SystemBarStyle.Companion: w(lightScrim, darkScrim) is SystemBarStyle.auto.
@file:Suppress("ClassName")

package O4

import androidx.activity.SystemBarStyle

object e_2 {
    @JvmStatic
    fun w(lightScrim: Int, darkScrim: Int): b.E_2 = b.E_2(SystemBarStyle.auto(lightScrim, darkScrim))
}
