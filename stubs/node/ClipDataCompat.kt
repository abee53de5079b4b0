// Invented name of core's InputContentInfoCompat base implementation (uri, description, linkUri, mask): the real
// InputContentInfoCompat, which picks its implementation itself.
package node

import android.content.ClipDescription
import android.net.Uri
import androidx.core.view.inputmethod.InputContentInfoCompat

@Suppress("UNUSED_PARAMETER")
class ClipDataCompat(uri: Uri, description: ClipDescription, linkUri: Uri?, mask: Int) {
    @JvmField
    val real = InputContentInfoCompat(uri, description, linkUri)
}
