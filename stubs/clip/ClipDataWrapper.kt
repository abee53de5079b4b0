// Invented name of core's InputContentInfoCompat implementation for API 25+ (uri, description, linkUri): the real
// InputContentInfoCompat, which picks that implementation itself.
package clip

import android.content.ClipDescription
import android.net.Uri
import androidx.core.view.inputmethod.InputContentInfoCompat

class ClipDataWrapper(uri: Uri, description: ClipDescription, linkUri: Uri?) {
    @JvmField
    val real = InputContentInfoCompat(uri, description, linkUri)
}
