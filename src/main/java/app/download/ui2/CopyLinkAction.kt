/*
 * Copies a VK video link to the clipboard and then closes the menu by setting expanded to false.
 * Id 0 puts the access key in a ?list= query; any other id appends it after a second underscore.
 * An empty key drops the suffix in both formats.
 */
package app.download.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.vk.sdk.api.model.VKApiVideo

class CopyLinkAction(
    val video: VKApiVideo,
    val clipboard: ClipboardManager,
    val expanded: MutableState<Boolean>,
    val id: Int
) : h6.a_2 {
    override fun invoke() {
        if (id != 0) {
            // Id 1 and every other nonzero id build exactly the same link, so only id 0 differs.
            if (id != 1) {
                clipboard.setText(
                    AnnotatedString(
                        if (video.access_key!!.length > 0) {
                            "https://vk.com/video" + video.owner_id + "_" + video.id + "_" + video.access_key
                        } else {
                            "https://vk.com/video" + video.owner_id + "_" + video.id
                        }
                    )
                )
                // The menu closes only after the copy, so a throw while building the link leaves
                // it open.
                expanded.value = false
            } else {
                clipboard.setText(
                    AnnotatedString(
                        if (video.access_key!!.length > 0) {
                            "https://vk.com/video" + video.owner_id + "_" + video.id + "_" + video.access_key
                        } else {
                            "https://vk.com/video" + video.owner_id + "_" + video.id
                        }
                    )
                )
                expanded.value = false
            }
        } else {
            clipboard.setText(
                AnnotatedString(
                    if (video.access_key!!.length > 0) {
                        "https://vk.com/video" + video.owner_id + "_" + video.id + "?list=" + video.access_key
                    } else {
                        "https://vk.com/video" + video.owner_id + "_" + video.id
                    }
                )
            )
            expanded.value = false
        }
    }
}
