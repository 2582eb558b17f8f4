/*
 * An immutable key and value; neither is checked for null or length.
 */
package model;

/** A custom key and its value. */
public final class CustomAttribute {
    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
