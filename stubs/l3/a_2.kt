// R8-outlined composable helper: d(modifier, size, composer, sp) emits Spacer(modifier.size(size.dp)) and returns
// sp.sp in the packed form the Text adapters take (the spacer between an icon or label and the text that follows).
@file:Suppress("ClassName")

package l3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object a_2 {
    @JvmStatic
    fun d(modifier: Modifier, size: Float, composer: Any?, sp: Int): Long {
        compose.call(composer) { Spacer(modifier.size(size.dp)) }
        return compose.packed(sp.sp)
    }

    @JvmStatic
    fun d(modifier: Modifier, size: Int, composer: Any?, sp: Int): Long = d(modifier, size.toFloat(), composer, sp)
}
