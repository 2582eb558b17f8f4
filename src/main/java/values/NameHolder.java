/*
 * Wraps a single NameList in a final field, with no behavior of its own.
 */
package values;

/** Holds a list of names. */
public final class NameHolder {
    public final NameList names;

    public NameHolder(NameList names) {
        this.names = names;
    }
}
