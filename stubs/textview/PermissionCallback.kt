// The EmojiCompat.InitCallback of Compose's EmojiCompatStatus: once emoji fonts are loaded it sets the loaded state
// to true (owner is the holder that registered it).
@file:Suppress("UNCHECKED_CAST")

package textview

import androidx.compose.runtime.MutableState
import androidx.emoji2.text.EmojiCompat

class PermissionCallback(@JvmField val state: Any?, @JvmField val owner: Any?) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        (state as MutableState<Boolean>).value = true
    }
}
