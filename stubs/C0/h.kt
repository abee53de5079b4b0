// R8 name of AndroidClipboardManager: a(text) is setText(AnnotatedString). Wraps the real manager
// (LocalClipboardManager.current) so it passes as C0.z0_2 / C0.h.
@file:Suppress("ClassName")

package C0

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

class h(@JvmField val real: ClipboardManager) : z0_2, ClipboardManager by real {
    fun a(text: AnnotatedString) = setText(text)
}
