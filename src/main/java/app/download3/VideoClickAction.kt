package app.download3

import android.content.Context
import android.content.Intent
import com.vk.sdk.api.model.VKApiVideo
import mm.vkvideofeeddownload.activity.ProfileMainActivity

/** A video card's click; kind 0, the author row, opens the author's profile (ids = owner_id, type = the author's). */
class VideoClickAction(
    @JvmField val context: Context,
    @JvmField val video: VKApiVideo,
    @JvmField val kind: Int,
) : h6.a_2 {
    override fun invoke(): Any? {
        val intent = Intent(context, ProfileMainActivity::class.java)
        intent.putExtra("ids", video.owner_id.toString())
        intent.putExtra("type", (video.feedAuthor?.type).toString())
        context.startActivity(intent)
        return Unit
    }
}
