/*
 * Captures everything HttpServer.writeStream needs apart from the output writer, so a stream
 * response can be produced later from only a ByteBufferWriter. The constructor stores the server,
 * settings, frame source, frame buffer and three byte arrays as given. invoke passes them on in
 * that order, followed by the writer.
 */
package lambdas;

import app.session.SessionCleanupPlugin;

import kotlin.jvm.functions.Function1;

import info.garbetia.screenstream.mjpeg.internal.HttpServer;

import buffer.ByteBufferWriter;

import frames.FrameBuffer;

import capture.FrameSource;

public final class HttpServeLambda implements Function1 {
    public final HttpServer server;
    public final SessionCleanupPlugin settings;
    public final FrameSource streamState;
    public final FrameBuffer buffer;
    public final byte[] jpegHeader;
    public final byte[] jpegFooter;
    public final byte[] boundary;

    public HttpServeLambda(HttpServer httpServer, SessionCleanupPlugin sessionCleanupPlugin, FrameSource frameSource, FrameBuffer frameBuffer, byte[] bArr, byte[] bArr2, byte[] bArr3) {
        this.server = httpServer;
        this.settings = sessionCleanupPlugin;
        this.streamState = frameSource;
        this.buffer = frameBuffer;
        this.jpegHeader = bArr;
        this.jpegFooter = bArr2;
        this.boundary = bArr3;
    }

    @Override
    public final Object invoke(Object obj) {
        byte[] bArr = this.boundary;
        // The argument must be a ByteBufferWriter; the static helper's result is returned
        // unchanged.
        return HttpServer.writeStream(this.server, this.settings, this.streamState, this.buffer, this.jpegHeader, this.jpegFooter, bArr, (ByteBufferWriter) obj);
    }
}
