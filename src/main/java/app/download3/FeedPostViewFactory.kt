/*
 * Builds the view for a feed post's attachments by inflating a layout, finding a container inside
 * it and having a new AttachmentsView bind the post's images into that container. Video selections
 * go through a VideoResultDispatcher with variant 0 to the caller's callback.
 */
package app.download3

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.download.ui2.AttachmentsView
import com.vk.sdk.api.model.VKApiVideo
import com.vk.sdk.api.model.VkFeedPost

class FeedPostViewFactory(
    private val activity: Activity,
    private val post: VkFeedPost,
    private val expanded: Boolean,
    private val title: String,
    private val onVideoSelected: (VKApiVideo, Boolean) -> Unit
) : (Context) -> View {
    override fun invoke(context: Context): View {
        // Inflating with a null parent means the root's layout parameters are not applied, and the
        // root must be a ViewGroup for the cast below.
        val view = LayoutInflater.from(context).inflate(2131558538, null)
        val container: ViewGroup = (view as ViewGroup).findViewById(2131362249)
        val attachmentsView = AttachmentsView(context)
        val postImages = post.postImages
        val videoResultDispatcher = VideoResultDispatcher(onVideoSelected, 0)
        attachmentsView.bindAttachments(
            activity = activity,
            attachments = postImages,
            container = container,
            expanded = expanded,
            title = title,
            onVideoSelected = videoResultDispatcher
        )
        return view
    }
}
