/*
 * futureIsNow receives the future itself; the listener reads the result from it.
 */
package controller;

import java.util.concurrent.Future;

/**
 * Told once a player call's future has its result.
 */
public interface FutureListener {
    void futureIsNow(Future future);
}
