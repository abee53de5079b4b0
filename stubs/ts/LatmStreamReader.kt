// Invented name for media3's LatmReader(language, roleFlags), with the TS container's MIME type.
package ts

import androidx.media3.extractor.ts.LatmReader

fun LatmStreamReader(language: String?, roleFlags: Int): LatmReader = LatmReader(language, roleFlags, androidx.media3.common.MimeTypes.VIDEO_MP2T)
