// R8 name of activity's SystemBarStyle, built as (lightScrim, darkScrim, nightMode, detectDarkMode) the way its
// factories build it: nightMode 2 (UI_MODE_NIGHT_YES) is SystemBarStyle.dark, 1 (UI_MODE_NIGHT_NO) is
// SystemBarStyle.light, anything else is SystemBarStyle.auto. real is the style handed to enableEdgeToEdge.
@file:Suppress("ClassName")

package b

import android.content.res.Configuration
import android.content.res.Resources
import androidx.activity.SystemBarStyle

class E_2(@JvmField val real: SystemBarStyle) {
    constructor(lightScrim: Int, darkScrim: Int, nightMode: Int, detectDarkMode: (Resources) -> Boolean) : this(
        when (nightMode) {
            Configuration.UI_MODE_NIGHT_YES -> SystemBarStyle.dark(lightScrim)
            Configuration.UI_MODE_NIGHT_NO -> SystemBarStyle.light(lightScrim, darkScrim)
            else -> SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode)
        }
    )
}
