// Invented name for media3's Id3Reader and DvbSubtitleReader, which R8 merged into one class: no argument gives
// the ID3 reader, the DVB subtitle descriptors the DVB subtitle reader.
package ts

import androidx.media3.extractor.ts.DvbSubtitleReader
import androidx.media3.extractor.ts.ElementaryStreamReader
import androidx.media3.extractor.ts.Id3Reader
import androidx.media3.extractor.ts.TsPayloadReader

fun MetadataStreamReader(): ElementaryStreamReader = Id3Reader(androidx.media3.common.MimeTypes.VIDEO_MP2T)

@Suppress("UNCHECKED_CAST")
fun MetadataStreamReader(subtitleInfos: List<*>?): ElementaryStreamReader =
    DvbSubtitleReader((subtitleInfos ?: emptyList<Any>()) as List<TsPayloadReader.DvbSubtitleInfo>, androidx.media3.common.MimeTypes.VIDEO_MP2T)
