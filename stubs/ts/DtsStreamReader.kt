// Invented name for media3's DtsReader(language, roleFlags, maxHeaderSize).
package ts

typealias DtsStreamReader = androidx.media3.extractor.ts.DtsReader
