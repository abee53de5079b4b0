// Invented name for media3's MimeTypes.normalizeMimeType.
package format

import androidx.media3.common.MimeTypes

object MimeTypeNormalizer {
    @JvmStatic
    fun normalize(mimeType: String): String = MimeTypes.normalizeMimeType(mimeType)
}
