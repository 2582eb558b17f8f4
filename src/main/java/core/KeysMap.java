/*
 * The reference starts with an empty KeyValueStore and a false mark. AtomicMarkableReference lets
 * the store and the mark be swapped together in one atomic step.
 */
package core;

import metadata.KeyValueStore;

import java.util.concurrent.atomic.AtomicMarkableReference;

/** A key store behind a reference whose mark says the keys changed since they were written. */
public final class KeysMap {
    public final AtomicMarkableReference mapReference = new AtomicMarkableReference(new KeyValueStore(), false);
}
