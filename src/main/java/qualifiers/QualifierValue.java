/*
 * Wraps one string, which toString returns unchanged, so the qualifier prints as its bare value.
 */
package qualifiers;

/** A named qualifier of a definition. */
public final class QualifierValue {
    public final String value;

    public QualifierValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
