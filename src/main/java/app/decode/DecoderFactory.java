package app.decode;

import app.request.DecodeContext;

/** Creates a [Decoder] for the given data and request. */
public interface DecoderFactory {

    /**
     * Returns a decoder bound to data. The request supplies the context and target size.
     */
    Decoder create(Object data, DecodeContext request);
}
