/*
 * Appends each member to the list passed in, so the caller's own list fills up; duplicates and
 * null are added just as they come.
 */
package modelimpl;

import java.util.ArrayList;

/** Collects the fake overrides generated for a class. */
public final class OverrideCollector {
    public final ArrayList result;
    public final Object owner;

    public OverrideCollector(ArrayList result, Object owner) {
        this.result = result;
        this.owner = owner;
    }

    public void addFakeOverride(Object member) {
        result.add(member);
    }
}
