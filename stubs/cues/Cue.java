// Stand-in for media3's Cue as the CEA decoders build it with its private all-fields constructor; the arguments go
// to a real Cue.Builder, and real is the built Cue.
package cues;

import android.graphics.Bitmap;
import android.text.Layout;

public final class Cue {
    /**
     * Unlike media3's Cue, this object holds no cue fields of its own: the constructor arguments
     * go into the built media3 Cue stored here, so callers read them from real.
     */
    public final androidx.media3.common.text.Cue real;

    public Cue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
               float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
               float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
               int verticalType, float shearDegrees) {
        androidx.media3.common.text.Cue.Builder builder = new androidx.media3.common.text.Cue.Builder()
                .setTextAlignment(textAlignment)
                .setMultiRowAlignment(multiRowAlignment)
                .setLine(line, lineType)
                .setLineAnchor(lineAnchor)
                .setPosition(position)
                .setPositionAnchor(positionAnchor)
                .setTextSize(textSize, textSizeType)
                .setSize(size)
                .setBitmapHeight(bitmapHeight)
                .setVerticalType(verticalType)
                .setShearDegrees(shearDegrees);
        if (text != null) {
            builder.setText(text);
        }
        if (bitmap != null) {
            builder.setBitmap(bitmap);
        }
        if (windowColorSet) {
            builder.setWindowColor(windowColor);
        }
        real = builder.build();
    }
}
