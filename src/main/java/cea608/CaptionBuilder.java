/*
 * Collects one caption's text and styling and turns it into a positioned Cue. Finished rows sit in
 * lines, and the row being written sits in pendingText, capped at 32 characters. spans holds
 * StyleRun entries whose start offsets mark where each style begins in pendingText. build joins
 * the finished rows with newlines and adds the styled current row from buildText, then derives the
 * horizontal position and the line from indent, tabOffset, row, mode and screenRows.
 */
package cea608;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import cues.Cue;

import java.util.ArrayList;

public final class CaptionBuilder
{
    public final ArrayList spans = new ArrayList();
    public final ArrayList lines = new ArrayList();
    public final StringBuilder pendingText = new StringBuilder();
    public int mode;
    public int row;
    public int indent;
    public int tabOffset;
    public int screenRows;

    public CaptionBuilder(int captionMode, int screenRows)
    {
        mode = captionMode;
        spans.clear();
        lines.clear();
        pendingText.setLength(0);

        // Row 15 is the starting row, and build turns it into line -2 (15 - 17).
        row = 15;
        indent = 0;
        tabOffset = 0;

        this.screenRows = screenRows;
    }

    public final void append(char c)
    {
        StringBuilder sb = pendingText;
        // A row holds at most 32 characters; further characters are dropped without error.
        if (sb.length() < 32)
        {
            sb.append(c);
        }
    }

    public final void backspace()
    {
        StringBuilder sb = pendingText;
        int end = sb.length();
        if (end <= 0)
        {
            return;
        }
        sb.delete(end - 1, end);

        // pull back every trailing run that started at the removed position
        ArrayList runs = spans;
        // Walks from the newest run backwards and stops at the first run that does not start at
        // the old length, so only runs that began after the deleted character move. Example: "ABC"
        // with runs at 0 and 3 becomes "AB", the run at 3 moves to 2, and the run at 0 ends the
        // loop.
        for (int i = runs.size() - 1; i >= 0; i--)
        {
            StyleRun run = ((StyleRun) runs.get(i));
            if (run.start != end)
            {
                return;
            }
            run.start = (run.start - 1);
        }
    }

    public final Cue build(int alignment)
    {
        SpannableStringBuilder msg = new SpannableStringBuilder();
        for (int i = 0; i < lines.size(); i++)
        {
            CharSequence line = (CharSequence) lines.get(i);
            msg.append(line);
            msg.append('\n');
        }
        msg.append(buildText());

        if (msg.length() == 0)
        {
            return null;
        }

        // textEnd is the number of columns left free after the text on a 32-column row, and
        // startPadding compares the left and right space; msg.length() counts every joined row and
        // newline. Example: indent 4, tabOffset 0 and 20 characters give textEnd 8 and
        // startPadding -4.
        int textStart = indent + tabOffset;
        int textEnd = 32 - textStart - msg.length();
        int startPadding = textStart - textEnd;

        // Integer.MIN_VALUE asks for an automatic choice. In mode 2, margins under 3 apart or
        // overflowing text centre the cue (1), and a wider left margin anchors it from the right
        // (2). Anything else, in any mode, anchors from the left (0). The example above gives 0
        // and position 4/32 × 0.8 + 0.1 = 0.2.
        if (alignment == Integer.MIN_VALUE)
        {
            if (mode == 2 && (Math.abs(startPadding) < 3 || textEnd < 0))
            {
                alignment = 1;
            }
            else if (mode == 2 && startPadding > 0)
            {
                alignment = 2;
            }
            else
            {
                alignment = 0;
            }
        }

        float position;
        if (alignment == 1)
        {
            position = 0.5f;
        }
        else if (alignment == 2)
        {
            position = ((32 - textEnd) / 32.0f) * 0.8F + 0.1F;
        }
        else
        {
            position = (textStart / 32.0f) * 0.8F + 0.1F;
        }

        // Rows above 7 count up from the bottom, so row 15 gives -2. Lower rows in mode 1 are
        // shifted by screenRows - 1, so row 3 with 4 screen rows gives 0. Otherwise the row is
        // used as it is.
        int line = row > 7 ? row - 17 : (mode == 1 ? row - (screenRows - 1) : row);

        return new Cue(msg, Layout.Alignment.ALIGN_NORMAL, null, null, line, 1,
                Integer.MIN_VALUE, position, alignment, Integer.MIN_VALUE,
                -3.4028235E38F, -3.4028235E38F, -3.4028235E38F, false, -16777216,
                Integer.MIN_VALUE, 0.0f);
    }

    public final SpannableString buildText()
    {
        SpannableStringBuilder ssb = new SpannableStringBuilder(pendingText);
        int length = ssb.length();
        int spanColor = -1;
        int underlineStartPos = -1;
        int foregroundColor = -1;
        int colorStartPos = 0;
        boolean isItalic = false;
        int italicStartPos = -1;

        // Style 8 keeps the previous italic and colour, and style 7 turns italic on and keeps the
        // colour. Any other style turns italic off and takes its colour from Cea608Palette.COLORS.
        // These values carry over even from runs that cover no characters.
        for (int i = 0; i < spans.size(); i++)
        {
            StyleRun run = (StyleRun) spans.get(i);
            boolean runUnderlined = run.underline;
            int styleId = run.style;

            if (styleId != 8)
            {
                isItalic = styleId == 7;
                if (styleId != 7)
                {
                    foregroundColor = Cea608Palette.COLORS[styleId];
                }
            }

            int runEndPos = run.start;
            int nextStartPos = i + 1 < spans.size() ? ((StyleRun) spans.get(i + 1)).start : length;

            // Span edges change only where a run covers at least one character, so a zero-width
            // run's underline flag is never read. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and
            // StyleSpan(2) is Typeface.ITALIC.
            if (runEndPos != nextStartPos)
            {
                if (underlineStartPos != -1 && !runUnderlined)
                {
                    ssb.setSpan(new UnderlineSpan(), underlineStartPos, runEndPos, 33);
                    underlineStartPos = -1;
                }
                else if (underlineStartPos == -1 && runUnderlined)
                {
                    underlineStartPos = runEndPos;
                }

                if (italicStartPos != -1 && !isItalic)
                {
                    ssb.setSpan(new StyleSpan(2), italicStartPos, runEndPos, 33);
                    italicStartPos = -1;
                }
                else if (italicStartPos == -1 && isItalic)
                {
                    italicStartPos = runEndPos;
                }

                if (foregroundColor != spanColor)
                {
                    if (spanColor != -1)
                    {
                        ssb.setSpan(new ForegroundColorSpan(spanColor), colorStartPos,
                                runEndPos, 33);
                    }
                    spanColor = foregroundColor;
                    colorStartPos = runEndPos;
                }
            }
        }

        // Spans still open after the loop reach to the end of the text, unless they would be
        // empty.
        if (underlineStartPos != -1 && underlineStartPos != length)
        {
            ssb.setSpan(new UnderlineSpan(), underlineStartPos, length, 33);
        }
        if (italicStartPos != -1 && italicStartPos != length)
        {
            ssb.setSpan(new StyleSpan(2), italicStartPos, length, 33);
        }
        if (colorStartPos != length && spanColor != -1)
        {
            ssb.setSpan(new ForegroundColorSpan(spanColor), colorStartPos, length, 33);
        }

        return new SpannableString(ssb);
    }

    public final boolean isEmpty()
    {
        return spans.isEmpty() && lines.isEmpty() && pendingText.length() == 0;
    }
}
