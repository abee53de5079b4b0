// Misnamed emoji2 EmojiCompat, as Compose's emoji status code reads it: instance() is EmojiCompat.get(), getState() its
// load state, registerCallback(callback) registerInitCallback.
package permissions

import androidx.emoji2.text.EmojiCompat

class PermissionManager(@JvmField val real: EmojiCompat) {
    fun getState(): Int = real.loadState

    fun registerCallback(callback: EmojiCompat.InitCallback) = real.registerInitCallback(callback)

    companion object {
        @JvmStatic
        fun instance(): PermissionManager = PermissionManager(EmojiCompat.get())
    }
}
