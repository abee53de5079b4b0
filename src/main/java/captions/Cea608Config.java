// An R8-merged comparator lambda class (the int picks the body), misnamed by the decompiler. Kind 4 is
// the player's quality dialog track format comparator (media3-ui TrackSelectionDialogBuilder): tallest video first,
// then highest bitrate. (Kind 6 is media3's Cea708 cue priority comparator, kept only as a constant in cea608.)
package captions;

import androidx.media3.common.Format;

import java.util.Comparator;

public class Cea608Config implements Comparator<Format> {
    public final int kind;

    public Cea608Config(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Format first, Format second) {
        int byHeight = Integer.compare(second.height, first.height);
        return byHeight != 0 ? byHeight : Integer.compare(second.bitrate, first.bitrate);
    }
}
