// Invented name for media3's SeekMap.Unseekable (a seek map that knows only the duration).
package seek

typealias DurationSeekMap = androidx.media3.extractor.SeekMap.Unseekable
