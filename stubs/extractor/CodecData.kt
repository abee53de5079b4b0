// Invented name for media3's TrackOutput.CryptoData as the Matroska handlers build it: (mode, encryptedBlocks,
// clearBlocks, key), handed on to the real constructor's (mode, key, encryptedBlocks, clearBlocks).
package extractor

import androidx.media3.extractor.TrackOutput

fun CodecData(cryptoMode: Int, encryptedBlocks: Int, clearBlocks: Int, encryptionKey: ByteArray): TrackOutput.CryptoData =
    TrackOutput.CryptoData(cryptoMode, encryptionKey, encryptedBlocks, clearBlocks)
