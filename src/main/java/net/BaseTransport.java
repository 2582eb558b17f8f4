/*
 * Declares the two calls needed to send stream data: data writes one frame, and maxDataLength
 * gives the largest payload a single frame may carry.
 */
package net;

import java.io.IOException;

import okio.Buffer;

/**
 * gRPC's HTTP/2 frame writer as its OkHttp transport's flow controller writes through it: DATA
 * frames of at most maxDataLength bytes, then a flush.
 */
public abstract class BaseTransport extends frames.Flusher
{
    /** Writes byteCount bytes of source as one DATA frame of the stream, ending it when outFinished. */
    public abstract void data(boolean outFinished, int streamId, Buffer source, int byteCount) throws IOException;

    public abstract int maxDataLength();
}
