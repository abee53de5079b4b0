// Invented name for media3's ExtractorInput (readFully) as the Matroska varint reader reads it.
package extractor

typealias ExtractorSource = androidx.media3.extractor.ExtractorInput
