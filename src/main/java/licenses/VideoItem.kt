package licenses

/**
 * A video as the download sheet, the player and the video lists use it, made from an API video.
 * Several names come from different parts of the app and mean the same value: [q]/[owner] are
 * [ownerId], [a]/[vid] are [id], [r] is the access key, and [firstUrl] to [eighthUrl] are the
 * mp4 links from 2160p down to 144p. It travels to the player as the intent extra "video".
 */
class VideoItem(
    @JvmField val id: Int,
    @JvmField val ownerId: Int,
    @JvmField val title: String?,
    /** Type of the owner's page, "user" or "group". */
    @JvmField val type: String?,
    /** Access key of the video, "" when it has none. */
    @JvmField val r: String?,
    /** Platform of an external video (e.g. "YouTube"), null for VK's own. */
    @JvmField val platform: String?,
    /** Link of an external video. */
    @JvmField val external: String?,
    /** The player page link. */
    @JvmField val url: String?,
    /** Number of views. */
    @JvmField val count: Int,
    /** 0 for a video that still needs loading from the server, 1 for a complete one. */
    @JvmField val mode: Int,
    @JvmField val url2160: String?,
    @JvmField val url1440: String?,
    @JvmField val url1080: String?,
    @JvmField val url720: String?,
    @JvmField val url480: String?,
    @JvmField val url360: String?,
    @JvmField val url240: String?,
    @JvmField val url144: String?,
) : java.io.Serializable {
    val q: Int get() = ownerId
    val a: Int get() = id
    val owner: Int get() = ownerId
    val vid: Int get() = id
    val firstUrl: String? get() = url2160
    val secondUrl: String? get() = url1440
    val thirdUrl: String? get() = url1080
    val fourthUrl: String? get() = url720
    val fifthUrl: String? get() = url480
    val sixthUrl: String? get() = url360
    val seventhUrl: String? get() = url240
    val eighthUrl: String? get() = url144
}
