package app.report

import androidx.compose.runtime.MutableState
import app.api.LoadError
import app.callback.ApiCallback
import app.media2.TaggedSlot
import org.json.JSONObject

/**
 * The answer to a report (kind 0 wall.reportPost, 1 video.report) from the report sheet: [sent] becomes true when
 * the server took the report, [failed] when the request failed. The sheet's confirmation part shows either.
 */
class ReportRequestListener(
    @JvmField val failed: MutableState<Boolean>,
    @JvmField val sent: MutableState<Boolean>,
    @JvmField val kind: Int,
) : ApiCallback() {
    override fun onResponse(response: TaggedSlot) {
        if ((response.target as JSONObject).optInt("response") == 1) {
            sent.value = true
        } else {
            failed.value = true
        }
    }

    override fun onError(error: LoadError) {
        failed.value = true
    }
}
