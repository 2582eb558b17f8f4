/*
 * Orders CustomAttribute objects by the natural order of their keys, through a raw Comparator.
 */
package util;

import model.CustomAttribute;

import java.util.Comparator;

/** Orders custom attributes by key. The kind is kept for the callers that pass one. */
public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Arguments that are not CustomAttribute objects throw ClassCastException, and a null
        // first key throws NullPointerException.
        return ((CustomAttribute) a).key.compareTo(((CustomAttribute) b).key);
    }
}
