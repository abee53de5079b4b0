// Stand-in for media3's MatroskaExtractor state (its fields are private) as an R8-merged class (app.media2.TaggedSlot,
// Matroska element handlers) reads and writes it. Playback of Matroska files is the real MatroskaExtractor's job;
// this stand-in is never built by the app, and its sample steps are not implemented.
package matroska;

import android.util.SparseArray;

import androidx.media3.common.util.LongArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;

import java.io.IOException;

public class MatroskaReader {
    public final SparseArray<TrackInfo> tracks = new SparseArray<>();
    public final ParsableByteArray blockBuffer = new ParsableByteArray(4);
    public final ParsableByteArray nalBuffer = new ParsableByteArray();
    public final ParsableByteArray scratch = new ParsableByteArray(4);
    public final VarIntReader varIntReader = new VarIntReader();
    public ExtractorOutput format;
    public TrackInfo track;
    public long durationUs = -9223372036854775807L;
    public long timeScale = 1000000L;
    public long segmentPosition = -1L;
    public long segmentSize = -1L;
    public long cuesPosition = -1L;
    public boolean cuesSeekEnabled;
    public boolean seekForCues;
    public boolean seekMapSent;
    public boolean cuePointAdded;
    public long pendingPosition = -1L;
    public int pendingInt = -1;
    public LongArray cueTimesUs;
    public LongArray cueClusterPositions;
    public long clusterTimeUs = -9223372036854775807L;
    public int blockState;
    public long blockTimeUs;
    public long blockDurationUs;
    public int blockTrackNumber;
    public int blockPrefixLength;
    public int blockFlags;
    public int blockAddId;
    public boolean blockSimple;
    public long discardPaddingNs;
    public int laceCount;
    public int laceIndex;
    public int[] laceSizes;

    /**
     * Multiplies directly, where media3's MatroskaExtractor scales the timecode with
     * Util.scaleLargeTimestamp(unscaledTimecode, timecodeScale, 1000).
     */
    public long scaleTime(long unscaledTimecode) {
        return unscaledTimecode * timeScale / 1000L;
    }

    public void ensureTrack(int id) {
        if (track == null) {
            throw new IllegalStateException("Element " + id + " must be in a TrackEntry");
        }
    }

    public void ensureCueElement(int id) {
        if (cueTimesUs == null || cueClusterPositions == null) {
            throw new IllegalStateException("Element " + id + " must be in a Cues");
        }
    }

    /**
     * Throws instead of reading, unlike media3's MatroskaExtractor, which reads these bytes from
     * the input; readSampleData, commitSample and VarIntReader.readVarInt throw the same way.
     */
    public void readAll(ExtractorInput input, int requiredLength) throws IOException {
        throw new UnsupportedOperationException("Matroska parsing is media3's MatroskaExtractor");
    }

    public int readSampleData(ExtractorInput input, TrackInfo track, int size, boolean isBlockGroup) throws IOException {
        throw new UnsupportedOperationException("Matroska parsing is media3's MatroskaExtractor");
    }

    public void commitSample(TrackInfo track, long timeUs, int flags, int size, int offset) {
        throw new UnsupportedOperationException("Matroska parsing is media3's MatroskaExtractor");
    }

    /** Stand-in for media3's VarintReader (package-private there): length is the last varint's length. */
    public static class VarIntReader {
        public int length;

        public long readVarInt(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) throws IOException {
            throw new UnsupportedOperationException("Matroska parsing is media3's MatroskaExtractor");
        }
    }
}
