package app.locking;

import callbacks.a_2;

/**
 * Adds no members of its own; everything comes from a_2.
 */
public interface ScopedAction extends a_2 {
}
