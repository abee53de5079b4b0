// Invented name for media3's PassthroughSectionPayloadReader (SCTE-35 / AIT sections).
package section

typealias SessionCallback = androidx.media3.extractor.ts.PassthroughSectionPayloadReader
