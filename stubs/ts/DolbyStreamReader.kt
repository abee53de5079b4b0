// Invented name for media3's Ac3Reader and Ac4Reader, which R8 merged into one class: the last argument picks
// the reader, 0 for AC-3 / E-AC-3, 1 for AC-4.
package ts

import androidx.media3.extractor.ts.Ac3Reader
import androidx.media3.extractor.ts.Ac4Reader
import androidx.media3.extractor.ts.ElementaryStreamReader

fun DolbyStreamReader(language: String?, roleFlags: Int, kind: Int): ElementaryStreamReader =
    if (kind == 0) Ac3Reader(language, roleFlags, androidx.media3.common.MimeTypes.VIDEO_MP2T) else Ac4Reader(language, roleFlags, androidx.media3.common.MimeTypes.VIDEO_MP2T)
