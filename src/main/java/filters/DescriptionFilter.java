/*
 * Keeps the condition map by reference, so later changes to it show up in toString.
 */
package filters;

import java.util.HashMap;

/** Which services a discovery callback wants, as key/value conditions. */
public final class DescriptionFilter {
    public final HashMap entries;

    public DescriptionFilter(HashMap entries) {
        this.entries = entries;
    }

    @Override
    public String toString() {
        return "DescriptionFilter" + entries;
    }
}
