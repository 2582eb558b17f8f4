package app.locking;

import callbacks.b_2;

/**
 * Adds no members of its own; everything comes from b_2.
 */
public interface LockHolder extends b_2 {
}
