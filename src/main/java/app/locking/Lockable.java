/*
 * Declares two no-argument operations, lock and unlock, for implementers to supply.
 */
package app.locking;

public interface Lockable {
    void lock();
    void unlock();
}
