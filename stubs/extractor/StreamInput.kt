// Invented name for media3's ExtractorInput (readFully, skipFully) as the Matroska element handlers read it.
package extractor

typealias StreamInput = androidx.media3.extractor.ExtractorInput
