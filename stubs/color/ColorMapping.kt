// Invented name for media3's ColorInfo ISO code mappings: toColorSpace = isoColorPrimariesToColorSpace,
// toColorTransfer = isoTransferCharacteristicsToColorTransfer.
package color

import androidx.media3.common.ColorInfo

object ColorMapping {
    @JvmStatic
    fun toColorSpace(isoColorPrimaries: Int): Int = ColorInfo.isoColorPrimariesToColorSpace(isoColorPrimaries)

    @JvmStatic
    fun toColorTransfer(isoTransferCharacteristics: Int): Int =
        ColorInfo.isoTransferCharacteristicsToColorTransfer(isoTransferCharacteristics)
}
