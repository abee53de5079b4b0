// R8 name of material3's AndroidMenu_androidKt: a(expanded, onDismissRequest, modifier, offset, scrollState,
// properties, shape, containerColor, tonalElevation, shadowElevation, border, content, composer, changed, default)
// is DropdownMenu. The callers pass null / 0 for every argument they leave to its default, and their mask names
// only some of them, so null / 0 means the default here. Offset arrives packed (DpOffset), colors raw, Dp raw;
// the content gets the real ColumnScope as the decompiled y.u_2.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package M

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MenuDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties
import compose.isDefault

object d_2 {
    @JvmStatic
    fun a(
        expanded: Boolean, onDismissRequest: Any, modifier: Modifier?, offset: Long, scrollState: ScrollState?,
        properties: PopupProperties?, shape: Shape?, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Any?, changed: Int, default: Int,
    ) = compose.call(composer) {
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { (onDismissRequest as Function0<*>).invoke() },
            modifier = if (default.isDefault(2)) Modifier else modifier ?: Modifier,
            offset = if (default.isDefault(3)) DpOffset(Dp(0f), Dp(0f))
            else DpOffset(Dp(Float.fromBits((offset ushr 32).toInt())), Dp(Float.fromBits(offset.toInt()))),
            scrollState = if (default.isDefault(4) || scrollState == null) rememberScrollState() else scrollState,
            properties = if (default.isDefault(5) || properties == null) PopupProperties(focusable = true) else properties,
            shape = if (default.isDefault(6) || shape == null) MenuDefaults.shape else shape,
            containerColor = if (default.isDefault(7) || containerColor == 0L) MenuDefaults.containerColor else Color(containerColor.toULong()),
            tonalElevation = if (default.isDefault(8) || tonalElevation == 0f) MenuDefaults.TonalElevation else Dp(tonalElevation),
            shadowElevation = if (default.isDefault(9) || shadowElevation == 0f) MenuDefaults.ShadowElevation else Dp(shadowElevation),
            border = if (default.isDefault(10)) null else border,
            content = compose.widgets.scoped(content, y.u_2::of),
        )
    }
}
