/*
 * Holds one shared pool of 4096-byte buffers, built with size 128.
 */
package app.io;

public abstract class BufferPools {
    public static final BufferPool bufferPool = new BufferPool(128);
}
