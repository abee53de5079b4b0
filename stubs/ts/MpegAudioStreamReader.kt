// Invented name for media3's MpegAudioReader(language, roleFlags), with the TS container's MIME type.
package ts

import androidx.media3.extractor.ts.MpegAudioReader

fun MpegAudioStreamReader(language: String?, roleFlags: Int): MpegAudioReader = MpegAudioReader(language, roleFlags, androidx.media3.common.MimeTypes.VIDEO_MP2T)
