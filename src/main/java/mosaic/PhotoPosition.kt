package mosaic

/** Where MozaikLayout places one photo, in pixels: b width, c height, d left, e top. */
class PhotoPosition(
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: Int
)
