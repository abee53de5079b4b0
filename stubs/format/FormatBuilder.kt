// Invented name for media3's Format.Builder as the TS caption-service parser fills it (fields instead of setters);
// androidx.media3.common.b_2(builder) builds the real Format from it.
package format

class FormatBuilder {
    @JvmField var sampleMimeType: String? = null

    @JvmField var language: String? = null

    @JvmField var accessibilityChannel: Int = androidx.media3.common.Format.NO_VALUE

    @JvmField var initializationData: List<ByteArray>? = null
}
