/*
 * Single-method listener that receives the exception of a failed operation.
 */
package app.callback;

/** Told when an operation fails. */
public interface ErrorCallback {
    void onFailure(Exception e);
}
