/*
 * Mirrors a WebView's loading progress into a Compose float state, turning each integer percentage
 * into a float, so 70 becomes 70.0f.
 */
package app.screens

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableFloatState

class ProgressChromeClient(
    private val progressState: MutableFloatState
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        progressState.floatValue = newProgress.toFloat()
    }
}
