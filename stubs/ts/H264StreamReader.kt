// Invented name for media3's H264Reader(seiReader, allowNonIdrKeyframes, detectAccessUnits).
package ts

typealias H264StreamReader = androidx.media3.extractor.ts.H264Reader
