// Invented name for media3's H265Reader(seiReader).
package ts

typealias H265StreamReader = androidx.media3.extractor.ts.H265Reader
