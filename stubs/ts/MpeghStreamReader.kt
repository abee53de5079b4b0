// Invented name for media3's MpeghReader.
package ts

typealias MpeghStreamReader = androidx.media3.extractor.ts.MpeghReader
