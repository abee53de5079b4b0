// Invented name for media3's PesReader.
package ts

typealias PesPacketReader = androidx.media3.extractor.ts.PesReader
