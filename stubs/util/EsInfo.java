// Invented name for media3's TsPayloadReader.EsInfo as the merged TS reader factory (app.media.MixedHelper) reads
// it: the real EsInfo's fields, with descriptors = dvbSubtitleInfos and roleFlags() = getRoleFlags().
package util;

import androidx.media3.extractor.ts.TsPayloadReader;

public final class EsInfo {
    public final TsPayloadReader.EsInfo real;
    public final String language;
    public final Object descriptors;
    public final byte[] descriptorBytes;

    public EsInfo(TsPayloadReader.EsInfo real) {
        this.real = real;
        this.language = real.language;
        this.descriptors = real.dvbSubtitleInfos;
        this.descriptorBytes = real.descriptorBytes;
    }

    public int roleFlags() {
        return real.getRoleFlags();
    }
}
