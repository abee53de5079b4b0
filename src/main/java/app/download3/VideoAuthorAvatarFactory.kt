/*
 * Builds the Android view for one video's attachment block. It inflates R.layout.attachments,
 * binds a one-element list holding the video through a new AttachmentsView into main_view, and
 * returns the inflated root.
 */
package app.download3

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.download.ui2.AttachmentsView
import com.vk.sdk.api.model.VKApiVideo

class VideoAuthorAvatarFactory(
    val video: VKApiVideo,
    val activity: Activity,
    val isExpanded: Boolean,
    val callback: h6.e_2,
    val variant: Int,
) : (Context) -> View {

    override fun invoke(context: Context): View {
        val root = LayoutInflater.from(context).inflate(R.layout.attachments, null as ViewGroup?)
        val target: ViewGroup = (root as ViewGroup).findViewById(R.id.main_view)
        val attachmentsView = AttachmentsView(context)

        val attachments = ArrayList<Any>().apply { add(com.vk.sdk.api.model.b_2(video, 2)) }

        // The variants differ only in the mode handed to the dispatcher.
        val dispatcher = if (variant == 0) VideoResultDispatcher(callback, 1) else VideoResultDispatcher(callback, 2)

        // The fixed "0" and isExpanded are passed through unchanged; VideoAuthorCard always builds
        // this with variant 0, so there the dispatcher mode is 1.
        attachmentsView.bindAttachments(activity, attachments, target, isExpanded, "0", dispatcher)
        return root
    }
}
