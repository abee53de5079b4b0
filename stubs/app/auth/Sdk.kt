// Stand-in for the VK SDK's sign-in pieces (VKOpenAuthDialog / VKSdk.processActivityResult): the authorise URL on
// the sign-in base (sdk.Sdk.oauthBase), the redirect it ends on, the result intent's keys, and deliverResult, which
// turns the redirect's fragment into the saved session and tells the callback.
package app.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import codec.ApiRequestCodec
import sdk.SessionCache
import session.ResultCallback

object Sdk {
    const val AUTH_ACTION = "com.vk.auth-token"
    const val EXTRA_TOKEN_DATA = "extra-token-data"
    const val ERROR_KEY = "error"
    const val CANCEL_KEY = "cancel"
    const val SCOPE = "friends,photos,video,wall,groups,offline"

    @JvmStatic
    val REDIRECT_URL: String
        get() = sdk.Sdk.oauthBase + "blank.html"

    /** The sign-in page the WebView opens. */
    @JvmStatic
    fun authorizeUrl(): String = sdk.Sdk.oauthBase + "authorize?" + ApiRequestCodec.encode(
        linkedMapOf(
            "client_id" to sdk.Sdk.appId, "scope" to SCOPE, "redirect_uri" to REDIRECT_URL, "display" to "mobile",
            "v" to sdk.Sdk.apiVersion, "response_type" to "token", "revoke" to 1,
        )
    )

    /**
     * RESULT_OK with the redirect's fragment in EXTRA_TOKEN_DATA: the session is saved and handed to callback (a
     * session.ResultCallback). Any other result changes nothing.
     */
    @JvmStatic
    fun deliverResult(context: Context, resultCode: Int, intent: Intent, callback: Any?) {
        if (resultCode != Activity.RESULT_OK) return
        val session = SessionCache.fromParams(ApiRequestCodec.decode(intent.getStringExtra(EXTRA_TOKEN_DATA))) ?: return
        SessionCache.save(context.applicationContext, session)
        @Suppress("UNCHECKED_CAST")
        (callback as? ResultCallback<SessionCache>)?.onResult(session)
    }
}
