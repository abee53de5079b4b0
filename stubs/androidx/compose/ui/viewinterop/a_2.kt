// R8 name of AndroidView_androidKt: a(factory, modifier, update, composer, changed, default) is AndroidView (bit 1 of
// default: modifier defaults, bit 2: update defaults).
@file:Suppress("ClassName", "UNCHECKED_CAST")

package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.ui.Modifier
import compose.isDefault

object a_2 {
    @JvmStatic
    fun a(factory: Any, modifier: Modifier?, update: Any?, composer: Any?, changed: Int, default: Int) =
        compose.call(composer) {
            AndroidView(
                factory as (Context) -> View,
                if (default.isDefault(1)) Modifier else modifier ?: Modifier,
                if (default.isDefault(2)) NoOpUpdate else update as (View) -> Unit,
            )
        }
}
