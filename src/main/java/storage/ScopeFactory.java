/*
 * Keeps the I/O context and the file-producing function as given; it calls neither of them itself.
 */
package storage;

import kotlin.jvm.functions.Function0;

/** A data store's file storage: the context its I/O runs in and the producer of its file. */
public final class ScopeFactory {
    public final Object ioContext;
    public final Function0 produceFile;

    public ScopeFactory(Object ioContext, Function0 produceFile) {
        this.ioContext = ioContext;
        this.produceFile = produceFile;
    }
}
