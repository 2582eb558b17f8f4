/*
 * Looks up metadata strings by index in a list held by reference. An out-of-range index throws.
 */
package resolution;

import java.util.List;

/** The string table of a class's metadata. */
public final class NameResolver {
    private final List<String> strings;

    public NameResolver(List<String> strings) {
        this.strings = strings;
    }

    public String getString(int index) {
        return strings.get(index);
    }
}
