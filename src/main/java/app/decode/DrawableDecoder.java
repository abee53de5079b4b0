/*
 * Builds a decode result from data already in memory, tagged DataSource.MEMORY, with kind choosing
 * how data is cast: 0 a Bitmap, 1 a ByteBuffer copied into a MemoryBuffer, anything else a
 * Drawable. Bitmaps and vector drawables end up in a BitmapDrawable made with the request
 * context's resources; the buffer case yields a SourceResult instead of a DrawableResult.
 */
package app.decode;

import app.buffer.MemoryBuffer;
import app.collect.CardKt;
import app.coroutines.Continuation;
import app.graphics.VectorCompat;
import app.request.DecodeContext;
import app.source.DataSource;
import app.source.ImageSource;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** A [Decoder] that wraps an in-memory bitmap, byte buffer or drawable into a result. */
public final class DrawableDecoder implements Decoder {

    /**
     * Chooses the branch in decode; data must be of the type that branch casts to, or a
     * ClassCastException follows.
     */
    public final int kind;
    public final Object data;
    public final DecodeContext request;

    public DrawableDecoder(Object result, DecodeContext request, int kind) {
        this.kind = kind;
        this.data = result;
        this.request = request;
    }

    @Override
    public final Object decode(Continuation continuation) {
        DataSource source = DataSource.MEMORY;
        DecodeContext request = this.request;
        Object result = this.data;
        switch (kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) result;
                BitmapDrawable drawable = new BitmapDrawable(request.context.getResources(), bitmap);

                // The flag is false here; the default branch passes true only for a vector it
                // rasterized.
                return new DrawableResult(drawable, false, source);
            }
            case 1: {
                MemoryBuffer memoryBuffer;
                ByteBuffer byteBuffer = (ByteBuffer) result;
                // The buffer's position is set back to 0 whether the copy succeeds or throws, so
                // the caller's buffer is left rewound either way.
                try {
                    memoryBuffer = new MemoryBuffer();
                    memoryBuffer.write(byteBuffer);
                } catch (Throwable th) {
                    ((Buffer) byteBuffer).position(0);
                    throw th;
                }
                ((Buffer) byteBuffer).position(0);
                ImageSource imageSource = new ImageSource(memoryBuffer, null);

                return new SourceResult(imageSource, null, source);
            }
            default: {
                Drawable drawable = (Drawable) result;
                boolean isVector = drawable instanceof VectorDrawable || drawable instanceof VectorCompat;
                // Vector drawables are rasterized to a bitmap first.
                if (isVector) {
                    // Rasterized at the request's width, height, scale and precision; other
                    // drawables are returned as given.
                    drawable = new BitmapDrawable(request.context.getResources(), CardKt.toBitmap(drawable, request.width, request.height, request.scale, request.precision));
                }
                return new DrawableResult(drawable, isVector, source);
            }
        }
    }
}
