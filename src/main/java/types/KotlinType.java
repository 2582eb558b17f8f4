/*
 * Holds a classifier name and a nullable flag. toString appends "?" when nullable, giving for
 * example "String?".
 */
package types;

/** A type: its classifier name and whether it is nullable. */
public final class KotlinType {
    public final String classifier;
    public final boolean nullable;

    public KotlinType(String classifier, boolean nullable) {
        this.classifier = classifier;
        this.nullable = nullable;
    }

    @Override
    public String toString() {
        return nullable ? classifier + "?" : classifier;
    }
}
