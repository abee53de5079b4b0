package app.video

import com.vk.sdk.api.model.VKApiVideo

/** The video a download panel or report menu is opened for (the player's video item), or null without one. */
fun toVideoInfo(video: VKApiVideo?): licenses.VideoItem? = VideoMapper.toVideoItem(video)
