// Invented name for media3's SectionReader.
package ts

typealias SectionPacketReader = androidx.media3.extractor.ts.SectionReader
