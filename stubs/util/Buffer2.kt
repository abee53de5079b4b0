// Invented name for media3's ParsableByteArray (bytesLeft, data, position, readString, readUnsignedByte, ...).
package util

typealias Buffer2 = androidx.media3.common.util.ParsableByteArray
