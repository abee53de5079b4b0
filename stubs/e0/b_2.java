// R8 name of a helper of Compose UI's content capture: a(manager, responses) is the main-thread step of
// onVirtualViewTranslationResponses (it applies the translated texts), handed on to the manager.
package e0;

import android.util.LongSparseArray;
import android.view.translation.ViewTranslationResponse;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;

public final class b_2 {
    private b_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Object manager, LongSparseArray responses) {
        AndroidContentCaptureManager m = (AndroidContentCaptureManager) manager;
        m.onVirtualViewTranslationResponses$ui_release(m, (LongSparseArray<ViewTranslationResponse>) responses);
    }
}
