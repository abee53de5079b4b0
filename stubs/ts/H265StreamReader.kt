// Invented name for media3's H265Reader(seiReader), with the TS container's MIME type.
package ts

import androidx.media3.extractor.ts.H265Reader

fun H265StreamReader(seiReader: androidx.media3.extractor.ts.SeiReader): H265Reader = H265Reader(seiReader, androidx.media3.common.MimeTypes.VIDEO_MP2T)
