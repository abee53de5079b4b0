// R8 name of Composer.Companion: a is Composer.Empty, the "nothing remembered yet" value.
@file:Suppress("ClassName")

package Q

import androidx.compose.runtime.Composer

object l_2 {
    @JvmField
    val a: Any = Composer.Empty
}
