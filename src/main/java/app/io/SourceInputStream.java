/*
 * Adapts one of three byte sources to java.io.InputStream, chosen by the kind code: a ReadPacket
 * read through its cached head chunk, an okio Buffer, or an okio RealBufferedSource that refills
 * its buffer from its underlying source up to 8192 bytes at a time. Each method casts source to
 * match kind, so a source paired with the wrong kind fails with ClassCastException on first use.
 * Kinds other than 0 and 1 are treated as the buffered source by read(), available() and close().
 */
package app.io;

import bounds.Bounds;

import checks.RangeErrors;

import chunks.Chunk;
import chunks.Chunks;

import data.CoroutineLaunchers;
import kotlin.jvm.internal.Intrinsics;

import reading.ReadPacket;
import reading.WrappedServerTransport;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import okio.Buffer;
import okio.RealBufferedSource;

public final class SourceInputStream extends InputStream {

    public final int kind;
    public final Closeable source;

    //@param source read packet (kind 0), buffer (kind 1) or buffered source (kind 2) to be read from.
    //@param kind which of these the source is
    public SourceInputStream(Closeable source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public int read() {
        try {
            switch (kind) {
                case 0:
                    final WrappedServerTransport packet = ((ReadPacket) source);

                    if (packet.endOfInput()) return -1;

                    byte b;
                    int p = packet.headPosition;
                    // Fast path when at least two bytes remain in the cached head range: with
                    // headPosition 10 and headEndExclusive 14, the byte at 10 is returned and
                    // headPosition becomes 11.
                    if (p + 1 < packet.headEndExclusive) {
                        packet.headPosition = p + 1;
                        b = packet.headMemory.get(p);
                    } else if (p < packet.headEndExclusive) {
                        b = packet.headMemory.get(p);
                        packet.headPosition = p;
                        Chunk head = packet.head;
                        if (p < 0 || p > head.writePosition) {
                            int start = head.readPosition;
                            RangeErrors.throwOutOfRange(p - start, head.writePosition - start);
                            throw null;
                        }
                        if (head.readPosition != p) {
                            head.readPosition = p;
                        }
                        packet.afterHeadRead(head);
                    } else {
                        // The cached range is exhausted, so ensureReadable is asked for one byte,
                        // and a null chunk means the packet ended early.
                        Chunk head = packet.currentHead();

                        if (packet.headEndExclusive - packet.headPosition < 1) {
                            head = packet.ensureReadable(1, head);
                        }
                        if (head == null) {
                            CoroutineLaunchers.prematureEndOfStream(1);
                            throw null;
                        }

                        int position = head.readPosition;

                        // An empty chunk after ensureReadable is reported as EOFException rather
                        // than -1.
                        if (position == head.writePosition) throw new EOFException("No readable bytes available.");

                        head.readPosition = position + 1;
                        b = head.memory.get(position);
                        Chunks.completeReadHead(packet, head);
                    }
                    // Masking keeps the result in 0 to 255, so byte 0xFF (-1) becomes 255 and only
                    // end of input returns -1.
                    return b & 0xFF;

                case 1:
                    Buffer buffer = ((Buffer) source);
                    // An empty Buffer reports end of input at once, since it has no underlying
                    // source to refill from.
                    if (buffer.size() > 0L) {
                        return ((Buffer) source).readByte() & 0xff;
                    }
                    return -1;


                default:
                    RealBufferedSource bufferedSource = ((RealBufferedSource) source);
                    if (bufferedSource.closed) {
                        throw new IOException("closed");
                    }
                    // Only an empty buffer triggers a refill, and a refill result of -1 means the
                    // underlying source is exhausted.
                    if (bufferedSource.bufferField.size() == 0L) {
                        if (bufferedSource.source.read(bufferedSource.bufferField, 8192L) == -1) {
                            return -1;
                        }
                    }
                    return bufferedSource.bufferField.readByte() & 0xff;
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException, propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public int read(byte[] array, int off, int len) throws IOException {
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(array, "sink");
                Buffer readBuffer = ((Buffer) source);

                return readBuffer.read(array, off, len);

            case 2:

                Intrinsics.checkNotNullParameter(array, "data");
                RealBufferedSource bufferedSource = ((RealBufferedSource) source);
                if (bufferedSource.closed) throw new IOException("closed");
                // Offset and count are checked before any refill pulls data from the source.
                Bounds.checkOffsetAndCount(array.length, off, len);
                if (bufferedSource.bufferField.size() == 0L) {
                    if (bufferedSource.source.read(bufferedSource.bufferField, 8192L) == -1) return -1;
                }
                Buffer buffer = bufferedSource.bufferField;
                // Reads only what is already buffered, so it can return fewer than len bytes and
                // callers must loop for a full read.
                return buffer.read(array, off, len);

            default:
                // Kind 0 and unknown kinds use InputStream's default, which calls read() once per
                // byte and stops at end of input.
                return super.read(array, off, len);
        }
    }



    @Override
    public int available() throws IOException {
        switch (kind) {
            case 0:
                ReadPacket packet = (ReadPacket) source;
                // Remaining counts are longs and are clamped, so 3,000,000,000 bytes left reports
                // 2,147,483,647.
                return (int) Math.min(packet.remaining(), Integer.MAX_VALUE);
            case 1:
                Buffer buffer = (Buffer) source;
                return (int) Math.min(buffer.size(), Integer.MAX_VALUE);

            default:
                Buffer sourceBuffer;

                RealBufferedSource source1 = ((RealBufferedSource) source);
                if (!source1.closed){
                    sourceBuffer = source1.bufferField;
                    // Only bytes already buffered are counted and the underlying source is not
                    // polled, so 0 need not mean end of input.
                    return (int) Math.min(sourceBuffer.size(), Integer.MAX_VALUE);
                } else {
                    throw new IOException("closed");
                }
        }
    }


    @Override
    public void close() throws IOException {
        switch (kind) {
            // Closing kind 0 releases the packet, while closing kind 1 leaves the Buffer untouched
            // and still readable.
            case 0:
                ((ReadPacket) source).release();
                return;
            case 1:
                break;
            default:
                ((RealBufferedSource) source).close();
                break;
        }
    }

    @Override
    public String toString() {
        // Only kinds 1 and 2 describe their source; any other kind uses Object's default text.
        switch (kind) {

            case 1:
                return (Buffer) source + ".inputStream()";
            case 2:
                return (RealBufferedSource) source + ".inputStream()";
            default:
                return super.toString();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
