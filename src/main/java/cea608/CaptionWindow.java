/*
 * Holds one caption window: the row being written in buffer and the finished rows in captions.
 * Style and colour spans are tracked as start offsets into buffer, where -1 means no span is open.
 * A style or colour change closes the open span at the current length and opens a new one.
 * appendChar on a newline snapshots the row through buildCaption, clears buffer and keeps open
 * styles running from offset 0 of the next row. reset restores the defaults and also runs from the
 * constructor.
 */
package cea608;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class CaptionWindow
{
    public static final int BLACK = argbColor(0, 0, 0, 0);
    public static final int WHITE = argbColor(2, 2, 2, 0);
    /**
     * Each of these lookup tables has seven entries; BLACK is opaque black, and argbColor(0, 0, 0,
     * 3) is fully transparent.
     */
    public static final int[] BACKGROUND_COLORS = {BLACK, argbColor(0, 0, 0, 3),
            BLACK, BLACK, argbColor(0, 0, 0, 3), BLACK, BLACK};
    public static final int[] BACKGROUND_LOOKUP = {BLACK, BLACK, BLACK,
            BLACK, BLACK, argbColor(0, 0, 0, 3), argbColor(0, 0, 0, 3)};
    public static final int[] COLUMN_LOOKUP = {3, 3, 3, 3, 3, 3, 1};
    public static final int[] ITALIC_LOOKUP = {0, 0, 0, 0, 0, 2, 0};
    public static final int[] UNDERLINE_LOOKUP = {0, 0, 0, 0, 0, 0, 2};
    public static final int[] INDENT_STATES = {0, 1, 2, 3, 4, 3, 4};
    public static final int[] TAB_OFFSETS = {0, 0, 0, 0, 0, 3, 3};
    public static final boolean[] IS_MID_ROW = {false, false, false, true, true, true, false};
    public final SpannableStringBuilder buffer = new SpannableStringBuilder();
    public final ArrayList captions = new ArrayList();
    public int column;
    public int row;
    public boolean isRollUp;
    public boolean isDisplayed;
    public int captionMode;
    public boolean isUnderlined;
    public int italic;
    public int flash;
    public int colorStart;
    public int italicStart;
    public int underlineStart;
    public int backgroundStart;
    public int captionCount;
    public int tabOffset;
    public int maxCaptions;
    public int indent;
    public int foregroundColor;
    public int foregroundValue;
    public int backgroundValue;

    public CaptionWindow()
    {
        reset();
    }

    /**
     * Each channel level above 1 becomes full 255, and any lower level becomes 0. Opacity 0 or 1
     * is opaque, 2 gives alpha 127 and 3 gives alpha 0. Example: (2, 2, 2, 0) is opaque white, and
     * (0, 0, 0, 3) is transparent black.
     */
    public static int argbColor(int r, int g, int b, int opacity)
    {
        X1.b_2.h(r, 4);
        X1.b_2.h(g, 4);
        X1.b_2.h(b, 4);
        X1.b_2.h(opacity, 4);

        int a;
        switch (opacity)
        {
            case 0:
            case 1:
                a = 255;
                break;
            case 2:
                a = 127;
                break;
            case 3:
                a = 0;
                break;
            default:
                a = 255;
        }

        int redChannel = r > 1 ? 0xFF : 0;
        int greenChannel = g > 1 ? 0xFF : 0;
        int blueChannel = b > 1 ? 0xFF : 0;

        return Color.argb(a, redChannel, greenChannel, blueChannel);
    }

    public final void appendChar(char c)
    {
        SpannableStringBuilder buf = buffer;
        if (c == '\n')
        {
            captions.add(buildCaption());
            buf.clear();

            // Open spans restart at offset 0, so a style still in force runs on into the next row.
            if (italicStart != -1)
            {
                italicStart = 0;
            }
            if (underlineStart != -1)
            {
                underlineStart = 0;
            }
            if (colorStart != -1)
            {
                colorStart = 0;
            }
            if (backgroundStart != -1)
            {
                backgroundStart = 0;
            }

            // Drops the oldest rows until fewer than both maxCaptions and 15 remain; with
            // maxCaptions 3 and three rows, one row goes. maxCaptions must be at least 1, because
            // at 0 or below the loop empties the list and then remove(0) throws
            // IndexOutOfBoundsException.
            while (true)
            {
                if (captions.size() < maxCaptions && captions.size() < 15)
                {
                    break;
                }
                captions.remove(0);
            }

            captionCount = captions.size();
            return;
        }
        buf.append(c);
    }

    public final SpannableString buildCaption()
    {
        // Works on a copy, so the spans applied here stay off buffer and remain open there for
        // later text. An empty row gets no spans.
        SpannableStringBuilder buf = new SpannableStringBuilder(buffer);

        int length = buf.length();
        if (length > 0)
        {
            if (italicStart != -1)
            {
                buf.setSpan(new StyleSpan(2), italicStart, length, 33);
            }

            if (underlineStart != -1)
            {
                buf.setSpan(new UnderlineSpan(), underlineStart, length, 33);
            }

            if (colorStart != -1)
            {
                buf.setSpan(new ForegroundColorSpan(foregroundValue), colorStart,
                        length, 33);
            }

            if (backgroundStart != -1)
            {
                buf.setSpan(new BackgroundColorSpan(backgroundValue), backgroundStart,
                        length, 33);
            }
        }

        return new SpannableString(buf);
    }

    public final void reset()
    {
        captions.clear();
        buffer.clear();

        italicStart = -1;
        underlineStart = -1;
        colorStart = -1;
        backgroundStart = -1;

        captionCount = 0;
        isRollUp = false;
        isDisplayed = false;

        captionMode = 4;
        isUnderlined = false;
        row = 0;
        column = 0;

        indent = 0;
        maxCaptions = 15;
        tabOffset = 0;

        italic = 0;
        flash = 0;

        // White on black is the default, so updateColors opens no span for these two colours.
        backgroundValue = BLACK;
        foregroundColor = BLACK;
        foregroundValue = WHITE;
    }

    /**
     * init drives italic and end drives underline. A true flag opens a span at the current length
     * when none is open, and a false flag closes an open span there. A true flag on an already
     * open span leaves it running from its first start.
     */
    public final void updateStyles(boolean init, boolean end)
    {
        int i;
        SpannableStringBuilder buf = buffer;
        i = italicStart;
        int length = buf.length();

        if (i != -1)
        {
            if (!init)
            {
                buf.setSpan(new StyleSpan(2), italicStart, buf.length(), 33);
                italicStart = -1;
            }
        }
        else if (init)
        {
            italicStart = length;
        }

        if (underlineStart != -1)
        {
            if (!end)
            {
                buf.setSpan(new UnderlineSpan(), underlineStart,
                        buf.length(), 33);
                underlineStart = -1;
            }
            return;
        }

        if (end)
        {
            underlineStart = length;
        }
    }

    public final void updateColors(int fg, int bg)
    {
        SpannableStringBuilder buf = buffer;

        // A colour change closes the open foreground span with the old colour at the current
        // length. A new colour other than WHITE then opens a span at that length. The background
        // below follows the same steps, with BLACK as its default.
        if (colorStart != -1 && foregroundValue != fg)
        {
            buf.setSpan(new ForegroundColorSpan(foregroundValue),
                    colorStart, buf.length(), 33);
        }
        if (fg != WHITE)
        {
            colorStart = buf.length();
            foregroundValue = fg;
        }

        if (backgroundStart != -1 && backgroundValue != bg)
        {
            buf.setSpan(new BackgroundColorSpan(backgroundValue),
                    backgroundStart, buf.length(), 33);
        }
        if (bg != BLACK)
        {
            backgroundStart = buf.length();
            backgroundValue = bg;
        }
    }
}
