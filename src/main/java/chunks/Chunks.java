/*
 * Decides what follows a read from an input's head chunk: the spent chunk is handed back to the
 * input, or the input's cached position is synced.
 */
package chunks;

import reading.WrappedServerTransport;

/** Ktor io's step after a read from the head chunk. */
public class Chunks
{
    /**
     * After bytes were read from head: a head with nothing left is dropped for the next one,
     * otherwise the input's cached position follows the chunk's read position.
     */
    public static void completeReadHead(WrappedServerTransport input, Chunk head)
    {
        // Greater-or-equal also catches a read position past the write position; e.g. read 10,
        // write 10 counts as empty.
        if (head.readPosition >= head.writePosition) {
            input.afterHeadRead(head);
        } else {
            input.headPosition = head.readPosition;
        }
    }
}
