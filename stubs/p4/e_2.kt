// R8 name of PainterResources_androidKt: w(id, composer, changed) is painterResource(id).
@file:Suppress("ClassName")

package p4

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object e_2 {
    @JvmStatic
    fun w(id: Int, composer: Any?, changed: Int): Painter = compose.call(composer) { painterResource(id) }
}
