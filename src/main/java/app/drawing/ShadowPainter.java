package app.drawing;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {
    /**
     * The 3- and 4-entry buffers are static, so every instance shares them. Each stops array keeps
     * its own length, and the 4-stop array repeats 0.0 at its start.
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
        // -16777216 is opaque black (0xFF000000). The three shadow colors differ only in the alpha
        // passed: 68, 20 and 0.
        this.strongShadowColor = colors.ColorHelper.withAlpha(-16777216, 68);
        this.mediumShadowColor = colors.ColorHelper.withAlpha(-16777216, 20);
        this.clearShadowColor = colors.ColorHelper.withAlpha(-16777216, 0);
        this.shadowPaint.setColor(this.strongShadowColor);
        this.clearPaint.setColor(0);
        // 4 = Paint.DITHER_FLAG
        Paint paint = new Paint(4);
        this.fillPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        // Copies fillPaint as it is now, with the dither flag and FILL style. Later changes to
        // fillPaint do not reach strokePaint.
        this.strokePaint = new Paint(this.fillPaint);
    }
}
