package app.decode;

import app.coroutines.Continuation;

/** Produces a result for the data it was created with. */
public interface Decoder {

    /**
     * DrawableDecoder ignores the continuation and returns its result directly.
     */
    Object decode(Continuation continuation);
}
