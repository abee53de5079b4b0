// Invented name for media3's H264Reader(seiReader, allowNonIdrKeyframes, detectAccessUnits), with the TS container's MIME type.
package ts

import androidx.media3.extractor.ts.H264Reader

fun H264StreamReader(seiReader: androidx.media3.extractor.ts.SeiReader, allowNonIdrKeyframes: Boolean, detectAccessUnits: Boolean): H264Reader = H264Reader(seiReader, allowNonIdrKeyframes, detectAccessUnits, androidx.media3.common.MimeTypes.VIDEO_MP2T)
