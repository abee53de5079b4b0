// R8 name of media3's SeiReader (merged into a Play services class): G1_2(closedCaptionFormats).
package com.google.android.gms.internal.measurement

import androidx.media3.common.Format
import androidx.media3.extractor.ts.SeiReader

@Suppress("UNCHECKED_CAST")
fun G1_2(closedCaptionFormats: List<*>?): SeiReader =
    SeiReader((closedCaptionFormats ?: emptyList<Any>()) as List<Format>, androidx.media3.common.MimeTypes.VIDEO_MP2T)
