// Stand-in for media3's Cea608Decoder.STYLE_COLORS (private there): the CEA-608 foreground colours by style id.
package cea608;

import android.graphics.Color;

public final class Cea608Palette {
    public static final int[] COLORS = {
        Color.WHITE, Color.GREEN, Color.BLUE, Color.CYAN, Color.RED, Color.YELLOW, Color.MAGENTA
    };

    private Cea608Palette() {
    }
}
