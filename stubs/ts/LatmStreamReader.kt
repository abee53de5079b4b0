// Invented name for media3's LatmReader(language, roleFlags).
package ts

typealias LatmStreamReader = androidx.media3.extractor.ts.LatmReader
