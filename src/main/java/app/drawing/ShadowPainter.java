/*
 * Builds and configures the paints, path and shadow colors that shadow drawing uses, plus four
 * static color and stop arrays shared by every instance; nothing here draws, it only prepares
 * state for callers.
 */
package app.drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {
    /**
     * Static and zero-filled at start, so all instances share these color slots; each pairs by
     * index with the stop array of the same length, and one caller filling it overwrites what
     * another wrote.
     */
    public static final int[] colorsBuffer3;
    public static final float[] stopsBuffer3;
    public static final int[] colorsBuffer4;
    public static final float[] stopsBuffer4;
    public final Paint clearPaint;
    public final int clearShadowColor;
    public final Paint fillPaint;
    public final int mediumShadowColor;
    public final Paint shadowPaint;
    public final Path shadowPath;
    public final Paint strokePaint;
    public final int strongShadowColor;

    static {
        colorsBuffer3 = new int[3];
        stopsBuffer3 = new float[]{0.0f, 0.5f, 1.0f};
        colorsBuffer4 = new int[4];
        stopsBuffer4 = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    }

    public ShadowPainter() {
        super();
        this.shadowPath = new Path();
        this.clearPaint = new Paint();
        this.shadowPaint = new Paint();
        // The three shadow colors differ only in the alpha passed: 68, 20 and 0.
        this.strongShadowColor = colors.ColorHelper.withAlpha(Color.BLACK, 68);
        this.mediumShadowColor = colors.ColorHelper.withAlpha(Color.BLACK, 20);
        this.clearShadowColor = colors.ColorHelper.withAlpha(Color.BLACK, 0);
        this.shadowPaint.setColor(this.strongShadowColor);
        this.clearPaint.setColor(Color.TRANSPARENT);
        this.fillPaint = new Paint(Paint.DITHER_FLAG);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // The Paint copy constructor takes fillPaint's settings as they are now, so strokePaint
        // starts with the dither flag and FILL style.
        this.strokePaint = new Paint(this.fillPaint);
    }
}
