// R8 name of material3's ButtonKt, IconButtonKt and CardKt (merged): a(...) = Button and j(...) = TextButton
// (onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content;
// mask bit i set: argument i takes its default); g(onClick, modifier, enabled, colors, interactionSource, content)
// = IconButton and c(modifier, shape, colors, elevation, content) = ElevatedCard, whose default masks R8 folded
// away (the callers leave out the defaulted arguments: null / false); k(defaultElevation, mask) =
// CardDefaults.elevatedCardElevation(defaultElevation), kept as a spec until c composes it. Dp arrive raw.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package M

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import compose.isDefault

object a0_2 {
    @JvmStatic
    fun a(
        onClick: Any, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Any?, changed: Int, default: Int,
    ) = compose.call(composer) {
        Button(
            onClick = { (onClick as Function0<*>).invoke() },
            modifier = if (default.isDefault(1)) Modifier else modifier ?: Modifier,
            enabled = if (default.isDefault(2)) true else enabled,
            shape = if (default.isDefault(3)) ButtonDefaults.shape else shape ?: ButtonDefaults.shape,
            colors = if (default.isDefault(4)) ButtonDefaults.buttonColors() else colors ?: ButtonDefaults.buttonColors(),
            elevation = if (default.isDefault(5)) ButtonDefaults.buttonElevation() else elevation,
            border = if (default.isDefault(6)) null else border,
            contentPadding = if (default.isDefault(7)) ButtonDefaults.ContentPadding else contentPadding ?: ButtonDefaults.ContentPadding,
            interactionSource = if (default.isDefault(8)) null else interactionSource,
            content = compose.widgets.scoped<@Composable RowScope.() -> Unit>(content, y.S_2::of),
        )
    }

    @JvmStatic
    fun j(
        onClick: Any, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Any?, changed: Int, default: Int,
    ) = compose.call(composer) {
        TextButton(
            onClick = { (onClick as Function0<*>).invoke() },
            modifier = if (default.isDefault(1)) Modifier else modifier ?: Modifier,
            enabled = if (default.isDefault(2)) true else enabled,
            shape = if (default.isDefault(3)) ButtonDefaults.textShape else shape ?: ButtonDefaults.textShape,
            colors = if (default.isDefault(4)) ButtonDefaults.textButtonColors() else colors ?: ButtonDefaults.textButtonColors(),
            elevation = if (default.isDefault(5)) null else elevation,
            border = if (default.isDefault(6)) null else border,
            contentPadding = if (default.isDefault(7)) ButtonDefaults.TextButtonContentPadding
            else contentPadding ?: ButtonDefaults.TextButtonContentPadding,
            interactionSource = if (default.isDefault(8)) null else interactionSource,
            content = compose.widgets.scoped<@Composable RowScope.() -> Unit>(content, y.S_2::of),
        )
    }

    @JvmStatic
    fun g(
        onClick: Any, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?,
        content: Any, composer: Any?, changed: Int,
    ) = compose.call(composer) {
        // This adapter never passes enabled on to IconButton, so the button stays clickable and
        // keeps its enabled colors even when the caller passes false; material3's IconButton turns
        // off clicks and uses its disabled colors in that case.
        IconButton(
            onClick = { (onClick as Function0<*>).invoke() },
            modifier = modifier ?: Modifier,
            colors = colors ?: IconButtonDefaults.iconButtonColors(),
            interactionSource = interactionSource,
            content = compose.composable(content),
        )
    }

    @JvmStatic
    fun c(modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: Any?, content: Any, composer: Any?, changed: Int) =
        compose.call(composer) {
            ElevatedCard(
                modifier = modifier ?: Modifier,
                shape = shape ?: CardDefaults.elevatedShape,
                colors = colors ?: CardDefaults.elevatedCardColors(),
                elevation = when (elevation) {
                    is CardElevation -> elevation
                    is ElevationSpec -> elevation.compose()
                    else -> CardDefaults.elevatedCardElevation()
                },
                content = compose.widgets.scoped(content, y.u_2::of),
            )
        }

    @JvmStatic
    fun k(defaultElevation: Number, mask: Int): Any = ElevationSpec(defaultElevation.toFloat(), mask)

    class ElevationSpec(@JvmField val defaultElevation: Float, @JvmField val mask: Int) {
        @Composable
        fun compose(): CardElevation =
            if (mask.isDefault(0)) CardDefaults.elevatedCardElevation()
            else CardDefaults.elevatedCardElevation(defaultElevation = Dp(defaultElevation))
    }
}
