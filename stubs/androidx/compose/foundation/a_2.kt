// R8 name of foundation's ClickableKt and BackgroundKt (merged): d(modifier, enabled, onClickLabel, onClick,
// mask) = clickable (mask bits 0-2: enabled, onClickLabel, role take their defaults); a(modifier, color, shape)
// = background(color, shape), the color raw.
@file:Suppress("ClassName")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import compose.isDefault

object a_2 {
    @JvmStatic
    fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Any, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask.isDefault(0)) true else enabled,
            onClickLabel = if (mask.isDefault(1)) null else onClickLabel,
            onClick = { (onClick as Function0<*>).invoke() },
        )

    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
