/*
 * A result with items that may wrap one other result. unwrap goes down one level only, so deeper
 * nesting needs repeated calls.
 */
package results;

import java.util.Collection;

/**
 * A camera result holding items, possibly wrapped in another result.
 */
public final class CaptureResult {
    public final CaptureResult wrapped;
    public final Collection items;

    public CaptureResult(CaptureResult wrapped, Collection items) {
        this.wrapped = wrapped;
        this.items = items;
    }

    // The result inside this one, or this one when it wraps nothing.
    public CaptureResult unwrap() {
        return wrapped != null ? wrapped : this;
    }

    public Collection getItems() {
        // Returns this result's own items, not the items of the wrapped result.
        return items;
    }
}
