/*
 * Content runs LoginPage inside the caller's composer. LoginPage remembers three states: the page
 * URL, whether a page is loading, and the load progress. The WebView factory receives all three,
 * and the progress bar reads the last two.
 */
package app.common

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.auth.Sdk
import app.screens.PostFeedLambda
import app.screens.ShowDialogCallback
import mm.vkvideofeeddownload.activity.LoginActivity

/**
 * The sign-in page of LoginActivity: a WebView (PostFeedLambda case 0) on the VK authorise page, whose
 * RedirectWebViewClient hands the redirect to the SDK, with a progress bar while a page loads.
 */
object PhotoAlbumScreen {
    @JvmStatic
    fun Content(innerPadding: PaddingValues, activity: LoginActivity, composer: Any?, changed: Int) =
        compose.call(composer) { LoginPage(innerPadding, activity) }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun LoginPage(innerPadding: PaddingValues, activity: LoginActivity) {
        // Starts on the SDK's authorise URL and is also handed to the update callback.
        val urlState = remember { mutableStateOf(Sdk.authorizeUrl()) }
        // Starts true, so the bar shows before the first page reports any progress.
        val loadingState = remember { mutableStateOf(true) }
        val progressState = remember { mutableFloatStateOf(0f) }
        Box(Modifier.fillMaxSize().padding(innerPadding)) {
            // Remembered so that the factory and update objects are built once for this
            // composition, not on each recomposition.
            val factory = remember { PostFeedLambda(urlState, loadingState, activity, progressState, 0) }
            val update = remember { ShowDialogCallback(urlState as MutableState<Any?>, 0) }
            // AndroidView calls the factory once to create the WebView, and calls update after
            // that and on recompositions where a state it reads has changed.
            AndroidView(
                factory = { context -> factory(context) as WebView },
                modifier = Modifier.fillMaxSize(),
                update = { view -> update(view) },
            )
            // The bar goes away once loadingState turns false; while it shows, a stored 40 draws
            // as 0.4 of its width.
            if (loadingState.value) {
                // The chrome client stores the page's progress unscaled, 0 to 100.
                LinearProgressIndicator(progress = { progressState.floatValue / 100f }, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
