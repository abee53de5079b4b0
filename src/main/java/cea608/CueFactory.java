/*
 * Builds a Cue from window text and layout values and pairs it with an integer position.
 */
package cea608;

import config.Cea608Config;

import android.text.Layout;
import android.text.SpannableStringBuilder;

import cues.Cue;

public final class CueFactory
{
    public static final Cea608Config DEFAULT_CONFIG = new Cea608Config(6);
    public final cues.Cue cue;
    public final int position;

    public CueFactory(SpannableStringBuilder text, Layout.Alignment textAlignment, float line,
                      int lineType, float width, int widthType, boolean hasBackground, int windowColor, int position)
    {
        // Without a background, the window colour is forced to opaque black (0xFF000000) whatever
        // was passed, and the Cue's background flag is false.
        if (hasBackground)
        {
            hasBackground = true;
        }
        else
        {
            hasBackground = false;
            windowColor = 0xFF000000;
        }

        cue = new Cue(text, textAlignment, null, null, line, 0,
                lineType, width, widthType, Integer.MIN_VALUE,
                -3.4028235E38F, -3.4028235E38F, -3.4028235E38F,
                hasBackground, windowColor, Integer.MIN_VALUE, 0.0f);

        this.position = position;
    }
}
