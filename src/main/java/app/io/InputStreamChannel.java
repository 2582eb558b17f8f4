package app.io;

import kotlin.jvm.internal.Intrinsics;

import memory.MemoryCopy;

import pool.ChunkPool;

import reading.WrappedServerTransport;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class InputStreamChannel extends WrappedServerTransport {
    public final InputStream input;

    //Creates a channel that reads from an InputStream.
    //@param input the InputStream to be used.
    //@param pool pool for the channel's chunk buffers
    public InputStreamChannel(InputStream input, ChunkPool pool) {
        super(pool, 3);
        this.input = input;
    }

    /**
     * Returns the number of bytes read. End of stream is reported as 0, not -1.
     */
    @Override
    public final int fill(ByteBuffer dst, int offset, int length) {
        try {
            int rc;

            Intrinsics.checkNotNullParameter(dst, "destination");

            if (dst.hasArray() && !dst.isReadOnly()) {
                // The offset is relative to the buffer, so arrayOffset is added to reach the right
                // slot in the backing array.
                rc = input.read(dst.array(), dst.arrayOffset() + offset, length);
                if (rc < 0) return 0;
                return rc;
            }

            // No writable backing array: read into a pooled array and copy over.
            final BufferPool bpool = BufferPools.bufferPool;

            byte[] buffer = (byte[]) bpool.borrow();
            try {
                // This path reads at most 4096 bytes per call. For example, a request for 10000
                // bytes reads up to 4096.
                rc = input.read(buffer, 0, Math.min(buffer.length, length));
                if (rc == -1) return 0;
                MemoryCopy.copyTo(ByteBuffer.wrap(buffer, 0, rc)
                                .slice()
                                .order(ByteOrder.BIG_ENDIAN),
                        dst,
                        0,
                        rc,
                        offset);
            } finally {
                // Recycled in finally so the array returns to the pool on end of stream and on
                // error too. It must not be used after this line.
                bpool.recycle(buffer);
            }
            return rc;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException propagate unchanged, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void closeSource() {
        try {
            input.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
