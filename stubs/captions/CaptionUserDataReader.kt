// Invented name for media3's UserDataReader(closedCaptionFormats), which is package-private there: real is the
// real reader, made by reflection, for ts.H262StreamReader / ts.H263StreamReader.
package captions

class CaptionUserDataReader(closedCaptionFormats: List<*>?) {
    @JvmField
    val real: Any = Class.forName("androidx.media3.extractor.ts.UserDataReader")
        .getDeclaredConstructor(List::class.java, String::class.java)
        .also { it.isAccessible = true }
        .newInstance(closedCaptionFormats ?: emptyList<Any>(), androidx.media3.common.MimeTypes.VIDEO_MP2T)
}
