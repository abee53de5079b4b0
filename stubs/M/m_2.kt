// R8 name of material3's ButtonDefaults: a = the object; d(containerColor, composer) =
// buttonColors(containerColor = ...), the color raw.
@file:Suppress("ClassName")

package M

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.graphics.Color

object m_2 {
    @JvmField
    val a: ButtonDefaults = ButtonDefaults

    @JvmStatic
    fun d(containerColor: Long, composer: Any?): ButtonColors =
        compose.call(composer) { ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong())) }
}
