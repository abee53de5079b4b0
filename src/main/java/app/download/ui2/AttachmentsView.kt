package app.download.ui2

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import coil.load
import com.vk.sdk.api.model.b_2
import handlers.VideoHandler
import mm.vkvideofeeddownload.R
import mm.vkvideofeeddownload.moza.MozaikLayout

/**
 * Lays a post's attachments (photos and videos) out in its mosaic (the layout's MozaikLayout), one view per item: a
 * photo in the size chosen as "Feed photo quality", a video by its cover with a play mark. The mosaic sizes and
 * places each for the container's width from the item's own size. A tap opens the photo viewer or the video
 * (AttachmentClickListener).
 */
class AttachmentsView(@JvmField val context: Context) {

    fun bindAttachments(
        activity: Activity?,
        attachments: ArrayList<*>,
        container: ViewGroup,
        expanded: Boolean,
        title: String,
        onVideoSelected: VideoHandler,
    ) {
        container.removeAllViews()
        @Suppress("UNCHECKED_CAST")
        val items = attachments as ArrayList<b_2>
        val quality = context.getSharedPreferences("vkfeed", Context.MODE_PRIVATE).getString("photo", null)
        val shown = if (expanded) items else items.take(MAX_SHOWN)
        // the items that get a view, in the order of the mosaic's children
        val placed = ArrayList<b_2>()
        for ((position, item) in shown.withIndex()) {
            val url = when (item.a) {
                1 -> pictureOf(item.b, listOfNotNull(quality?.let { "photo_$it" }) + PHOTO_SIZES)
                2 -> pictureOf(item.b, VIDEO_COVERS)
                else -> null
            } ?: continue
            val frame = FrameLayout(context)
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            image.load(url)
            frame.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            if (item.a == 2) {
                val play = ImageView(context)
                play.setImageResource(R.drawable.ic_play)
                val size = (48 * context.resources.displayMetrics.density).toInt()
                frame.addView(play, FrameLayout.LayoutParams(size, size, android.view.Gravity.CENTER))
            }
            frame.setOnClickListener(AttachmentClickListener(item, this, items, position, activity, title, onVideoSelected))
            // the mosaic sets each child's size and place when it measures
            container.addView(frame)
            placed.add(item)
        }
        val mosaic = container as MozaikLayout
        mosaic.setPhotos(placed)
        // a mosaic without items has no rows to lay out
        mosaic.visibility = if (placed.isEmpty()) View.GONE else View.VISIBLE
    }

    /** The first of the named picture fields the model holds (a photo's sizes, a video's covers). */
    private fun pictureOf(model: Any?, fields: List<String>): String? {
        if (model == null) return null
        for (name in fields) {
            val value = runCatching { model.javaClass.getField(name).get(model) as? String }.getOrNull()
            if (!value.isNullOrEmpty()) return value
        }
        return null
    }

    private companion object {
        const val MAX_SHOWN = 10
        val PHOTO_SIZES = listOf("photo_604", "photo_807", "photo_1280", "photo_130", "photo_2560", "photo_75")
        val VIDEO_COVERS = listOf("photo_800", "photo_720", "photo_640", "photo_605", "photo_320", "photo_130")
    }
}
