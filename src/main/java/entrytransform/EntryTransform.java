/*
 * Implementations pair the two methods so that reverting applied bytes gives back the original
 * input.
 */
package entrytransform;

/**
 * Transforms stored value bytes on write (apply) and back on read (revert).
 */
public interface EntryTransform {
    byte[] apply(byte[] bytes);

    byte[] revert(byte[] bytes);
}
