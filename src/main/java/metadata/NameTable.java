/*
 * Looks strings up by position in the list given at construction; getName wraps the same string in
 * a new SimpleName on each call.
 */
package metadata;

import naming.SimpleName;

import java.util.List;

/** The string table of serialized declarations. */
public final class NameTable {
    private final List<String> strings;

    public NameTable(List<String> strings) {
        this.strings = strings;
    }

    public String getString(int index) {
        // An index outside the list throws IndexOutOfBoundsException from List.get.
        return strings.get(index);
    }

    public SimpleName getName(int index) {
        return new SimpleName(strings.get(index));
    }
}
