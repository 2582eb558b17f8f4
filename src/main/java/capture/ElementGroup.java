/*
 * Holds an immutable, ordered list of elements.
 */
package capture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An ordered, read-only group of elements. */
public final class ElementGroup {
    public final List elements;

    public ElementGroup(List elements) {
        // The input is copied first, so later changes to the caller's list do not show here; a
        // null list throws.
        this.elements = Collections.unmodifiableList(new ArrayList(elements));
    }

    public int size() {
        return elements.size();
    }
}
