// R8 name of material3's AppBarKt: a(modifier, containerColor, contentColor, tonalElevation, contentPadding,
// windowInsets, content, composer, changed) is BottomAppBar; R8 folded its default mask away, so null / a 0
// color mean the default. Colors arrive raw, Dp raw; the content gets the real RowScope as the decompiled y.S_2.
@file:Suppress("ClassName")

package M

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object g_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Number, contentPadding: PaddingValues?,
        windowInsets: WindowInsets?, content: Any, composer: Any?, changed: Int,
    ) = compose.call(composer) {
        val container = if (containerColor == 0L) BottomAppBarDefaults.containerColor else Color(containerColor.toULong())
        BottomAppBar(
            modifier = modifier ?: Modifier,
            containerColor = container,
            contentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
            tonalElevation = Dp(tonalElevation.toFloat()),
            contentPadding = contentPadding ?: BottomAppBarDefaults.ContentPadding,
            windowInsets = windowInsets ?: BottomAppBarDefaults.windowInsets,
            content = compose.widgets.scoped(content, y.S_2::of),
        )
    }
}
