// R8-merged facade: o(modifier, shape) is Modifier.clip (ClipKt).
@file:Suppress("ClassName")

package t0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object c_2 {
    @JvmStatic
    fun o(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
