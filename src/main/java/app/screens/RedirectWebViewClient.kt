/*
 * Tracks WebView page loading in a Compose state and watches for the login redirect address. On
 * reaching it, the client packs the URL fragment into an Intent and reports the Activity result
 * through Sdk.deliverResult.
 */
package app.screens

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import app.auth.Sdk
import app.media2.TaggedSlot
import app.util.StringUtils

class RedirectWebViewClient(
    private val loadingState: MutableState<Boolean>,
    private val activity: Activity
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        loadingState.value = false
    }

    override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
        loadingState.value = true
        val redirectUrl = Sdk.REDIRECT_URL
        if (url.startsWith(redirectUrl)) {
            val intent = Intent(Sdk.AUTH_ACTION)
            // The auth result is carried in the URL fragment after '#'
            val paramsString = url.substring(url.indexOf('#', 0) + 1)
            intent.putExtra(Sdk.EXTRA_TOKEN_DATA, paramsString)
            val params = StringUtils.parse(paramsString)
            // A null parse result, or a fragment without the error or cancel key, counts as
            // success.
            if (params != null && (params.containsKey(Sdk.ERROR_KEY) || params.containsKey(Sdk.CANCEL_KEY))) {
                Sdk.deliverResult(activity, Activity.RESULT_CANCELED, intent, ResultListener())
            } else {
                Sdk.deliverResult(activity, Activity.RESULT_OK, intent, TaggedSlot(15, activity))
            }
        }
    }
}
