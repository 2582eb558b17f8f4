/*
 * Two-step executor contract: createExecutor hands out an untyped executor, and shutdownExecutor
 * expects that same object back.
 */
package app.delivery;

/** Makes the shared executor a transport runs on, and shuts it down when the last user releases it. */
public interface TransportCallback {
    Object createExecutor();

    void shutdownExecutor(Object executor);
}
