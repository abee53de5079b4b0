// Invented name for a material3 button composable: iconButton(onClick, modifier, enabled, shape, colors,
// elevation, border, contentPadding, interactionSource, content, composer, changed) takes a button's ten arguments
// with the default mask folded away (its caller leaves all but onClick and content to their defaults, null / false);
// it is TextButton (= M.a0_2.j) around the icon content.
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object IconButtonKt {
    @JvmStatic
    fun iconButton(
        onClick: Any, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Any?, changed: Int,
    ) = M.a0_2.j(
        onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed,
        (if (modifier == null) 2 else 0) or 4 or (if (shape == null) 8 else 0) or (if (colors == null) 16 else 0) or
            (if (elevation == null) 32 else 0) or (if (contentPadding == null) 128 else 0),
    )
}
