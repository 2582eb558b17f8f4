/*
 * Declares a supplier whose single method returns an untyped value.
 */
package inject;

/**
 * Supplies one value on each call (zza).
 */
public interface ValueProvider
{
    Object zza();
}
