/*
 * Three constants that name how long an annotation is kept.
 */
package descriptors;

/** Kotlin annotation retentions. */
public enum Retention {
    SOURCE,
    BINARY,
    RUNTIME
}
