// R8 name of foundation's DarkThemeKt: x(composer) is isSystemInDarkTheme().
@file:Suppress("ClassName")

package D3

import androidx.compose.foundation.isSystemInDarkTheme

object A_2 {
    @JvmStatic
    fun x(composer: Any?): Boolean = compose.call(composer) { isSystemInDarkTheme() }
}
