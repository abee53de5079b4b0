// Invented name for media3's AdtsReader, called with (roleFlags, language, exposeId3) and handed on in the real
// constructor's order, with the TS container's MIME type.
package ts

import androidx.media3.extractor.ts.AdtsReader

fun AdtsStreamReader(roleFlags: Int, language: String?, exposeId3: Boolean): AdtsReader =
    AdtsReader(exposeId3, language, roleFlags, androidx.media3.common.MimeTypes.VIDEO_MP2T)
