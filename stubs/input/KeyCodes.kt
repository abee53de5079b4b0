// Invented name of Key_androidKt: toKey(nativeKeyCode) is Key(nativeKeyCode), as the Key's packed Long.
package input

import androidx.compose.ui.input.key.Key

object KeyCodes {
    @JvmStatic
    fun toKey(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
}
