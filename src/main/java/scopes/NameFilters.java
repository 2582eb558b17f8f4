/*
 * accepts is true for every name when prefix is null, as in ALL; otherwise the name's string must
 * start with the prefix, so "get" accepts "getX".
 */
package scopes;

import names.Name;

/** Which names to list. */
public final class NameFilters {
    public static final NameFilters ALL = new NameFilters(null);
    private final String prefix;

    public NameFilters(String prefix) {
        this.prefix = prefix;
    }

    public boolean accepts(Name name) {
        return prefix == null || name.asString().startsWith(prefix);
    }
}
