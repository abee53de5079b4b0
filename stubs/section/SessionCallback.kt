// Invented name for media3's PassthroughSectionPayloadReader(mimeType), with the TS container's MIME type.
package section

import androidx.media3.extractor.ts.PassthroughSectionPayloadReader

fun SessionCallback(mimeType: String): PassthroughSectionPayloadReader =
    PassthroughSectionPayloadReader(mimeType, androidx.media3.common.MimeTypes.VIDEO_MP2T)
