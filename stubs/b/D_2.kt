// R8 name of activity's SystemBarStyle detectDarkMode lambdas: e always answers dark, f always light.
@file:Suppress("ClassName")

package b

import android.content.res.Resources

object D_2 {
    @JvmField
    val e: (Resources) -> Boolean = { true }

    @JvmField
    val f: (Resources) -> Boolean = { false }
}
