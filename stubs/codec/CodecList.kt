// Stand-in for media3's MediaCodecUtil.MediaCodecListCompat (private there): the device codec list as the merged
// app.media.MixedHelper implements it.
package codec

import android.media.MediaCodecInfo

interface CodecList {
    fun getCodecCount(): Int

    fun getCodecInfoAt(codecIndex: Int): MediaCodecInfo

    fun secureDecodersExplicit(): Boolean

    fun isFeatureSupported(mimeType: String, name: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean

    fun isFeatureRequired(name: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean
}
