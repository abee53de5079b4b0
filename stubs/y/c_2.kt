// R8 name of foundation's SpacerKt: a(composer, modifier) is Spacer(modifier).
@file:Suppress("ClassName")

package y

import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier

object c_2 {
    @JvmStatic
    fun a(composer: Any?, modifier: Modifier) = compose.call(composer) { Spacer(modifier) }
}
