// Stand-in for media3's MatroskaExtractor.Track (not public): the per-track values an R8-merged class
// (app.media2.TaggedSlot, Matroska element handlers) fills in while parsing.
package matroska;

import androidx.media3.extractor.TrackOutput;

/**
 * Fields start at zero, false or null, whereas media3's Track starts some otherwise, as
 * channelCount 1, sampleRate 8000, language "eng" and several sizes at Format.NO_VALUE.
 */
public class TrackInfo {
    public String codecId;
    public int number;
    public int type;
    public int defaultDuration;
    public int maxBlockAdditionId;
    public int blockAddIdType;
    public boolean hasContentEncryption;
    public byte[] strippedBytes;
    public TrackOutput.CryptoData cryptoData;
    public byte[] codecPrivate;
    public byte[] dolbyVisionConfig;
    public int pixelWidth;
    public int pixelHeight;
    public int bitsPerChannel;
    public int displayWidth;
    public int displayHeight;
    public int displayUnit;
    public int projectionType;
    public float projectionPoseYaw;
    public float projectionPosePitch;
    public float projectionPoseRoll;
    public byte[] projectionData;
    public int stereoMode;
    public boolean hasColorInfo;
    public int colorSpace;
    public int colorTransfer;
    public int colorRange;
    public int maxContentLuminance;
    public int maxFrameAverageLuminance;
    public float primaryRChromaticityX;
    public float primaryRChromaticityY;
    public float primaryGChromaticityX;
    public float primaryGChromaticityY;
    public float primaryBChromaticityX;
    public float primaryBChromaticityY;
    public float whitePointChromaticityX;
    public float whitePointChromaticityY;
    public float maxMasteringLuminance;
    public float minMasteringLuminance;
    public int channelCount;
    public int audioBitDepth;
    public int sampleRate;
    public long codecDelayNs;
    public long seekPreRollNs;
    public boolean forced;
    public boolean enabled;
    public String language;
    public TrackOutput output;
}
