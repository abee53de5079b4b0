// R8 names from Compose UI's content capture: d_2 is AndroidContentCaptureManager, b_2.a(manager, responses) is the
// main-thread step of onVirtualViewTranslationResponses (it applies the translated texts), handed on to the manager.
@file:Suppress("ClassName", "UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package e0

import android.util.LongSparseArray
import android.view.translation.ViewTranslationResponse
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager

internal typealias d_2 = AndroidContentCaptureManager

object b_2 {
    @JvmStatic
    fun a(manager: Any?, responses: LongSparseArray<*>?) {
        val m = manager as AndroidContentCaptureManager
        m.onVirtualViewTranslationResponses(m, responses as LongSparseArray<ViewTranslationResponse>)
    }
}
