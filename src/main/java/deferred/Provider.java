/*
 * Declares one method, get, which returns the instance that the provider stands for.
 */
package deferred;

/**
 * Gives the instance it stands for when asked.
 */
public interface Provider {
    Object get();
}
