// Invented name for media3's DtsReader(language, roleFlags, maxHeaderSize), with the TS container's MIME type.
package ts

import androidx.media3.extractor.ts.DtsReader

fun DtsStreamReader(language: String?, roleFlags: Int, maxHeaderSize: Int): DtsReader = DtsReader(language, roleFlags, maxHeaderSize, androidx.media3.common.MimeTypes.VIDEO_MP2T)
