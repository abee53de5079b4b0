// R8 name of material3's NavigationBarKt: a(modifier, containerColor, contentColor, tonalElevation, windowInsets,
// content, composer, changed) is NavigationBar; R8 folded its default mask away, so null / a 0 color mean the
// default. Colors arrive raw, Dp raw; the content gets the real RowScope as the decompiled y.S_2.
@file:Suppress("ClassName")

package M

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object R0_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Number, windowInsets: WindowInsets?,
        content: Any, composer: Any?, changed: Int,
    ) = compose.call(composer) {
        val container = if (containerColor == 0L) NavigationBarDefaults.containerColor else Color(containerColor.toULong())
        NavigationBar(
            modifier = modifier ?: Modifier,
            containerColor = container,
            contentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
            tonalElevation = Dp(tonalElevation.toFloat()),
            windowInsets = windowInsets ?: NavigationBarDefaults.windowInsets,
            content = compose.widgets.scoped(content, y.S_2::of),
        )
    }
}
