// Invented name for media3's TsPayloadReader.
package ts

typealias TsPayloadHandler = androidx.media3.extractor.ts.TsPayloadReader
