/*
 * Declares two string-to-string mappings, apply and revert, for implementations to fill.
 */
package nametransform;

/**
 * Transforms preference keys into stored names (apply) and back (revert).
 */
public interface NameTransform {
    String apply(String name);

    String revert(String name);
}
