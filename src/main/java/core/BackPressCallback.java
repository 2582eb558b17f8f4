/*
 * Lookup is by class: get scans the quirk list, and contains is get compared with null.
 */
package core;

import java.util.ArrayList;
import java.util.List;

/**
 * The set of quirks that apply to one camera or device: each is an object whose class names the
 * problem it works around.
 */
public final class BackPressCallback {
    public final List<Object> quirks;

    public BackPressCallback(List<Object> quirks) {
        // Copies the list, so later changes to the caller's list do not reach this object.
        this.quirks = new ArrayList<>(quirks);
    }

    // The quirk of that class, or null when it does not apply.
    public Object get(Class<?> quirkClass) {
        // Returns the first match in list order. isInstance also accepts subclasses, so asking for
        // a parent class can return a subclass quirk.
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }

    public boolean contains(Class<?> quirkClass) {
        return get(quirkClass) != null;
    }
}
