// Invented name for media3's LongArray (growable long list) that holds Matroska cue times and positions.
package util

typealias CueIndex = androidx.media3.common.util.LongArray
