/*
 * Supplies fixed 4096-byte arrays to an instance pool and rejects, with IllegalArgumentException,
 * any array of another length when it is validated.
 */
package app.io;

import kotlin.jvm.internal.Intrinsics;

import pool.InstancePool;

import store.DeviceStore;

public final class BufferPool extends InstancePool {

    public BufferPool(int size) {
        super(size);
    }

    @Override
    public final Object produceInstance() {
        return new byte[4096];
    }

    @Override
    public final void validateInstance(Object instance) {
        byte[] array = (byte[]) instance;

        Intrinsics.checkNotNullParameter(array, "instance");
        // A 1024-byte array, for example, fails here with a message ending "1024 != 4096".
        if (array.length != 4096) {
            String message = DeviceStore.concat(new StringBuilder("Unable to recycle buffer of wrong size: "), array.length, " != 4096");
            throw new IllegalArgumentException(message.toString());
        }
    }
}
