package mapping

import com.vk.sdk.api.model.VKApiVideo
import licenses.VideoItem

/** A video from the API as the download sheet and the player take it. */
object VideoMapper {
    /**
     * [video] as a [VideoItem], null for no video. A video that came with its files (mp4 links) is complete (mode
     * 1); one without them is loaded from the server by whoever shows it (mode 0).
     */
    @JvmStatic
    fun toVideoItem(video: VKApiVideo?): VideoItem? {
        if (video == null) return null
        return VideoItem(
            video.id,
            video.owner_id,
            video.title,
            if (video.owner_id < 0) "group" else "user",
            video.access_key ?: "",
            video.platform,
            video.external,
            video.player,
            video.views,
            if (video.files != null) 1 else 0,
            video.mp4_2160,
            video.mp4_1440,
            video.mp4_1080,
            video.mp4_720,
            video.mp4_480,
            video.mp4_360,
            video.mp4_240,
            video.mp4_144,
        )
    }

    /** [video] as the player's extra; the player loads its links itself, so this is the same item. */
    @JvmStatic
    fun toPlayerVideo(video: VKApiVideo?): VideoItem? = toVideoItem(video)
}
