/*
 * Single-method callback that takes a CorruptionException and returns an Object.
 */
package app.lambdas;

import androidx.datastore.core.CorruptionException;

public interface CorruptionHandler {

    Object handleCorruption(CorruptionException arg1);
}
