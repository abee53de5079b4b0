package app.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The end of a grid once its last page has loaded: a gap so the last row clears the screen's edge. */
object GridFooter {
    /** A grid item body (scope, composer, changed), as the decompiled grid builders pass one. */
    @JvmField
    val content: h6.f = object : h6.f {
        override fun a(scope: Any?, composer: Any?, changed: Any?): Any? {
            compose.call(composer) { Spacer(Modifier.height(20.dp)) }
            return Unit
        }
    }
}
