// Stand-in for media3's Cea608Decoder.CueBuilder.CueStyle (private there): a style change at a text position.
package cea608;

public final class StyleRun {
    public final int style;
    public final boolean underline;
    public int start;

    public StyleRun(int style, boolean underline, int start) {
        this.style = style;
        this.underline = underline;
        this.start = start;
    }
}
