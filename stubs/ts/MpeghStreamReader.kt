// Invented name for media3's MpeghReader, with the TS container's MIME type.
package ts

import androidx.media3.extractor.ts.MpeghReader

fun MpeghStreamReader(): MpeghReader = MpeghReader(androidx.media3.common.MimeTypes.VIDEO_MP2T)
