/*
 * Builds a VK video link and sends it through the system share chooser, then collapses the menu.
 * Id 0 puts the access key in a ?list= query, any other id appends it after an underscore, and an
 * empty key leaves it out.
 */
package app.download.ui2

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.vk.sdk.api.model.VKApiVideo

class ShareLinkAction(
    val video: VKApiVideo,
    val context: Context,
    val expanded: MutableState<Boolean>,
    val id: Int
) : () -> Unit {
    override fun invoke() {
        if (id != 0) {
            shareLink(
                context, if (video.access_key!!.length > 0) {
                    "https://vk.com/video" + video.owner_id + "_" + video.id + "_" + video.access_key
                } else {
                    "https://vk.com/video" + video.owner_id + "_" + video.id
                }
            )
            expanded.value = false
        } else {
            shareLink(
                context, if (video.access_key!!.length > 0) {
                    "https://vk.com/video" + video.owner_id + "_" + video.id + "?list=" + video.access_key
                } else {
                    "https://vk.com/video" + video.owner_id + "_" + video.id
                }
            )
            expanded.value = false
        }
    }

    // Opens the system chooser to send the link as plain text
    private fun shareLink(context: Context, link: String) {
        val intent = Intent("android.intent.action.SEND")
        intent.setType("text/plain")
        // With this flag the target activity opens as its own document entry in recents, not
        // inside the calling task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        intent.putExtra("android.intent.extra.TEXT", link)
        // Wrapping the intent in a chooser lets the user pick the receiving app on each share.
        context.startActivity(Intent.createChooser(intent, "Share link!"))
    }
}
