// Invented name for media3's MpegAudioReader(language, roleFlags).
package ts

typealias MpegAudioStreamReader = androidx.media3.extractor.ts.MpegAudioReader
